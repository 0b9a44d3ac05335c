/*
 * Declares callbacks for progress, an Int error code, and an Activity getter.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface ProgressView2 : IView {
    fun showProgress()
    fun showErrorCode(code: Int)
    fun hideProgress()
    fun getActivity(): Activity
}
