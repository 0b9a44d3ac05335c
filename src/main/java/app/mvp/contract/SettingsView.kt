package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Has no members of its own, so IView supplies every requirement.
 */
interface SettingsView : IView {
}
