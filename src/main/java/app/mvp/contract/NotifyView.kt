/*
 * View contract that sets a full notify list or updates entries by Int id.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Notify

interface NotifyView : IView {
    fun setNotifyList(notifyList: List<Notify>)
    fun updateNotifyList(ids: ArrayList<Int>)
}
