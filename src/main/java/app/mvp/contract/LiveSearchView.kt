/*
 * Declares view callbacks for a search result delivered with its keyword and a live status paired
 * with a LiveBroadcast.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import com.jess.arms.mvp.IView

interface LiveSearchView : IView {
    fun showSearchResult(keyword: String, result: SearchAllResult)
    fun showLiveStatus(result: LiveIsLineBean, broadcast: LiveBroadcast)
}
