/*
 * List screen callbacks that show, append, add or remove Movement entries, plus a total and live
 * state; showMovements takes its Boolean first while appendMovements takes it last.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementListView2 : IView {

    fun showMovements(push: Boolean, list: List<Movement>)

    fun appendMovements(list: List<Movement>, add: Boolean)

    fun showMovementAdded(movement: Movement)

    fun showLiveBroadcast(isLine: LiveIsLineBean, liveInfo: LiveBroadcast)

    fun showTotal(total: Int)

    fun removeMovement(movement: Movement)
}
