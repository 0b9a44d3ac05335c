package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Declares no members; implementing IView is all this contract requires.
 */
interface LiveRoomView : IView {
}
