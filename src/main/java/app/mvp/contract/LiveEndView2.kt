package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.LiveEndBean

/**
 * Network error and empty result get separate callbacks.
 */
interface LiveEndView2 : IView {
    fun setLiveInfo(liveEndInfo: LiveEndBean)
    fun onLiveEndNetError()
    fun onLiveEndEmpty()
}
