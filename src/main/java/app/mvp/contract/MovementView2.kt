package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.Movement

/**
 * Both callbacks take a Movement, named movement and momentBean.
 */
interface MovementView2 : IView {
    fun getMovement(movement: Movement)
    fun getMsgDetail(momentBean: Movement)
}
