/*
 * Extends IView with a single accessor that returns the host Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface HostView : IView {

    fun getActivity(): Activity
}
