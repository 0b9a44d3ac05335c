package app.mvp.contract

import m.m.a.e.d

interface RefreshView2 : d {
    /**
     * Takes no arguments, so no page or result state reaches the view.
     */
    fun showRefreshDone()
}
