/*
 * Toggles the enabled state and reports a password error with a tag.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface PasswordView : IView {

    fun setEnabled(enabled: Boolean)

    fun showPasswordError(tag: String, pwd: String)
}
