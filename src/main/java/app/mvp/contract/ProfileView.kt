package app.mvp.contract

import m.m.a.e.d

interface ProfileView : d {

    /**
     * Declares only these two calls beyond those inherited from d.
     */
    fun showLoginPrompt()

    fun dismissDialog()
}
