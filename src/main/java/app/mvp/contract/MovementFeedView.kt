/*
 * Feed callbacks: a Movement list with an empty flag, a single item, and an Int total.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementFeedView : IView {

    fun showMovementList(novels: List<Movement>, empty: Boolean)

    fun showMovementItem(movement: Movement)

    fun setCount(total: Int)
}
