package app.mvp.contract

import android.app.Activity
import m.m.a.e.d

interface ProgressView2 : d {
    fun showProgress()
    /**
     * Receives only an Int code, so any message text has to come from the view.
     */
    fun showErrorCode(code: Int)
    fun hideProgress()
    fun getActivity(): Activity
}
