/*
 * View contract with one callback that sets a Boolean switch state.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface SwitchView : IView {
    fun setSwitchState(state: Boolean)
}
