/*
 * View contract that receives a live ID together with its LiveEndBean data.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jess.arms.mvp.IView

interface LiveEndView : IView {

    fun showLiveEnd(liveId: String, info: LiveEndBean)
}
