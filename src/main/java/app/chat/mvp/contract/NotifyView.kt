package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Notify
import app.core.mvp.base.IView

interface NotifyView : IView {
    /**
     * Takes no hasMore flag, unlike the other list views in this package.
     */
    fun showNotifies(notifies: List<Notify>)
}
