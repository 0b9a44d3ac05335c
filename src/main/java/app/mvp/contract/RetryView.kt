/*
 * Declares a single callback that shows a retry option to the user.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface RetryView : IView {
    fun showRetry()
}
