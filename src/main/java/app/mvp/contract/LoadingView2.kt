/*
 * View contract with loading, error and verification-failure callbacks, where hideLoading
 * overrides the IView one.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface LoadingView2 : IView {
    fun showLoading7()
    override fun hideLoading()
    fun showError()
    fun onVerifyFailed()
}
