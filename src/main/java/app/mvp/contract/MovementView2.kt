package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Movement

/**
 * Both callbacks take a Movement, named movement and momentBean.
 */
interface MovementView2 : IView {
    fun getMovement(movement: Movement)
    fun getMsgDetail(momentBean: Movement)
}
