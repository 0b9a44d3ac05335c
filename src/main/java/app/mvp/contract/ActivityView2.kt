/*
 * View contract that exposes its host Activity and can dismiss loading.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView

interface ActivityView2 : IView {
    fun getActivity(): Activity
    fun dismissLoading()

}
