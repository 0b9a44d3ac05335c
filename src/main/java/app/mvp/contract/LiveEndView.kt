package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveEndBean
import m.m.a.e.d

interface LiveEndView : d {

    /**
     * The live ID comes back together with its summary, so the view need not keep it.
     */
    fun showLiveEnd(liveId: String, info: LiveEndBean)
}
