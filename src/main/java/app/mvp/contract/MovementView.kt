package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Movement
import m.m.a.e.d

interface MovementView : d {

    /**
     * The reply count and the movement arrive through separate calls.
     */
    fun showCount(replyCount: Int)

    fun showMovement(movement: Movement)
}
