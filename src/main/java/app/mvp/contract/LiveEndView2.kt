/*
 * View contract for a live-end screen: a summary, an error, or an empty state.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LiveEndBean

interface LiveEndView2 : IView {
    fun showLiveSummary(liveEndBean: LiveEndBean)
    fun showLiveEndError()
    fun showLiveEndedEmpty()
}
