package app.mvp.contract

import m.m.a.e.d

interface CountView : d {

    /**
     * setPage and showPage each take a single Int; do not confuse them.
     */
    fun setPage(page: Int)

    fun showPage(position: Int)

    fun showStatus(focus: Boolean, method: Int)
}
