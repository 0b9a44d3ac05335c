/*
 * Declares a single callback signalling that a refresh has finished.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface RefreshView2 : IView {
    fun showRefreshDone()
}
