package app.mvp.contract

import android.app.Activity
import m.m.a.e.d

interface ActivityHostView : d {

    /**
     * This returns a non-null Activity, so the result can be used without a null check.
     */
    fun getActivity(): Activity
}
