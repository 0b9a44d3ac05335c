package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Movement

/**
 * The two movement callbacks take a Movement, named movement and momentBean.
 */
interface MovementView2 : IView {
    fun showMovement(movement: Movement)
    fun showMovementDetail(momentBean: Movement)
    fun finishView()
}
