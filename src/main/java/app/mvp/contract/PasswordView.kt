package app.mvp.contract

import m.m.a.e.d

interface PasswordView : d {

    fun setEnabled(enabled: Boolean)

    /**
     * tag and pwd are both Strings, so their order is not checked.
     */
    fun showPasswordError(tag: String, pwd: String)
}
