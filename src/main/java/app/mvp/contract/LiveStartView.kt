package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jess.arms.mvp.IView

interface LiveStartView : IView {

    fun showLiveStarted(liveBroadcast: LiveBroadcast)

    /**
     * The edited live room was saved; a failure comes as showMessage instead.
     */
    fun showLiveUpdated()
}
