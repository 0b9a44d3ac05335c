/*
 * View contract that shows a result and a current step, and exposes its Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface StatusView : IView {
    fun showResult(date: String, transData: Int)
    fun showStatus(curStep: Int)
    fun getActivity(): Activity
}
