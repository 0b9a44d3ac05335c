package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean

/**
 * getLiveStatus2 pairs each line-status result with the LiveBroadcast it belongs to.
 */
interface LiveListView : IView {
    fun showLiveList(broadcasts: List<LiveBroadcast>, isLoadMore: Boolean)
    fun showLiveStatus(liveIsLineResult: LiveIsLineBean, liveBroadcast: LiveBroadcast)
}
