package app.mvp.contract

import android.app.Activity
import m.m.a.e.d

interface ActivityView : d {

    /**
     * This returns a non-null Activity, so callers need no null check on the result.
     */
    fun getActivity(): Activity
}
