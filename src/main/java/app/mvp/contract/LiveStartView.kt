package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import m.m.a.e.d

interface LiveStartView : d {

    fun showLiveStarted(liveBroadcast: LiveBroadcast)

    /**
     * Success and failure come through separate calls, and failure carries no details.
     */
    fun showStartError()
}
