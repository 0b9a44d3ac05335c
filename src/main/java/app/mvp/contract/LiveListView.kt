package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean

/**
 * getLiveStatus2 pairs each line-status result with the LiveBroadcast it belongs to.
 */
interface LiveListView : IView {
    fun setRoomList(broadcasts: List<LiveBroadcast>, isLoadMore: Boolean)
    fun getLiveStatus2(liveIsLineResult: LiveIsLineBean, liveBroadcast: LiveBroadcast)
}
