package app.mvp.contract

import android.app.Activity
import m.m.a.e.d

interface HostView : d {

    /**
     * This returns a non-null Activity, so callers use the result without a null check.
     */
    fun getActivity(): Activity
}
