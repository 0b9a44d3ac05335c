/*
 * Page and focus callbacks: setPage and showPage take Int positions, and showStatus takes a flag
 * and an Int code.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface CountView : IView {

    fun setPage(page: Int)

    fun showPage(position: Int)

    fun showStatus(focus: Boolean, method: Int)
}
