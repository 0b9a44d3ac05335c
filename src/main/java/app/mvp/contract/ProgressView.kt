package app.mvp.contract

import m.m.a.e.d

interface ProgressView : d {

    /**
     * progress is a plain Int, and this interface itself enforces no range on it.
     */
    fun setProgress(progress: Int)
}
