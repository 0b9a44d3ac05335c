package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Declares no members of its own; its whole contract comes from IView.
 */
interface StoryView : IView {

}
