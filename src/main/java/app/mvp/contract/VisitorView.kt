/*
 * View contract that receives a Visitor list together with an isRefresh flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Visitor
import com.jess.arms.mvp.IView

interface VisitorView : IView {

    fun showVisitors(visitors: List<Visitor>, isRefresh: Boolean)
}
