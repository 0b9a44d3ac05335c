package app.mvp.contract

import m.m.a.e.d

interface RefreshView : d {

    /**
     * This is the only member beyond those of d, and it takes no arguments.
     */
    fun refreshComplete()
}
