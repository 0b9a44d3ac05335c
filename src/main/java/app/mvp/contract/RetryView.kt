package app.mvp.contract

import m.m.a.e.d

interface RetryView : d {
    /**
     * Takes no arguments; the view has to know on its own what to retry.
     */
    fun showRetry()
}
