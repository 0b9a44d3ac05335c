package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementDetailView : IView {
    override fun showMessage(msg: String)
    fun showMovementDetail(movement: Movement)
    fun showTotal(total: Int)
    fun showPosition(total: Int)
    fun showRefreshing(refreshing: Boolean)
    /**
     * Elements may be null, so the view must skip or handle null movements.
     */
    fun showMovementPage(append: Boolean, items: MutableList<Movement?>, msg: String)
}
