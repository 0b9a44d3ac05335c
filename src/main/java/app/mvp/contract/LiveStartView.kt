package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jess.arms.mvp.IView

interface LiveStartView : IView {

    fun showLiveStarted(liveBroadcast: LiveBroadcast)

    /**
     * Success and failure come through separate calls, and failure carries no details.
     */
    fun showStartError()
}
