package app.mvp.contract

import m.m.a.e.d

interface ClearView : d {

    /**
     * This is called with no arguments, and it returns nothing to the caller.
     */
    fun onDataCleared()
}
