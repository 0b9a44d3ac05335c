/*
 * Extends IView with one accessor that returns the view's Android Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface ActivityView : IView {

    fun getActivity(): Activity
}
