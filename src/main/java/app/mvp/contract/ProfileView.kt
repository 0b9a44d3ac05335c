package app.mvp.contract

import com.jess.arms.mvp.IView

interface ProfileView : IView {

    /**
     * Declares only these two calls beyond those inherited from IView.
     */
    fun showLoginPrompt()

    fun dismissDialog()
}
