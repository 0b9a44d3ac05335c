/*
 * View contract with one callback that receives progress as an Int.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface ProgressView : IView {

    fun showProgress(progress: Int)
}
