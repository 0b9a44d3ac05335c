/*
 * View contract that receives store lists flagged as load-more or not, and a line-status result
 * paired with the LiveBroadcast it concerns.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Store

interface StoreListView : IView {
    fun showStores(storeList: List<Store>, isLoadMore: Boolean)
    fun showStoreLiveStatus(liveIsLineResult: LiveIsLineBean, liveBroadcast: LiveBroadcast)
}
