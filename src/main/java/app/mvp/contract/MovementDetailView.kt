/*
 * Declares view callbacks for a movement's detail, its deletion message, total and position
 * counts, refresh state and pages flagged as appended or not.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementDetailView : IView {
    fun onMovementDeleted(msg: String)
    fun showMovementDetail(movement: Movement)
    fun showTotal(total: Int)
    fun showPosition(total: Int)
    fun showRefreshing(refreshing: Boolean)
    fun showMovementPage(append: Boolean, items: List<Movement>, msg: String)
}
