/*
 * View contract that extends IView and exposes its host Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface ActivityHostView : IView {

    fun getActivity(): Activity
}
