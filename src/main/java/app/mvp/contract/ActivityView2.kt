package app.mvp.contract

import android.app.Activity
import app.framework.mvp.IView

/**
 * Adds the host Activity and a dismissLoading hook on top of IView.
 */
interface ActivityView2 : IView {
    fun getActivity(): Activity
    fun dismissLoading()

}
