package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.Notify

/**
 * updateNotifyList takes Int ids, not Notify objects.
 */
interface NotifyView : IView {
    fun setNotifyList(notifyList: List<Notify>)
    fun updateNotifyList(ids: ArrayList<Int>)
}
