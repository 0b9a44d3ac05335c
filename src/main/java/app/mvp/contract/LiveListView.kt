package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean

/**
 * showLiveStatus pairs each line-status result with the LiveBroadcast it belongs to.
 */
interface LiveListView : IView {
    fun showLiveList(list: List<LiveBroadcast>, isRefresh: Boolean)
    fun showLiveStatus(liveStatus: LiveIsLineBean, liveBroadcast: LiveBroadcast)
}
