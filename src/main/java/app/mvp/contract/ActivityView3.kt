/*
 * View contract that extends IView and exposes its hosting Activity to callers.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface ActivityView3 : IView {
    fun getActivity(): Activity
}
