package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Declares no members; implementing IView satisfies this contract.
 */
interface ChatView : IView {
}
