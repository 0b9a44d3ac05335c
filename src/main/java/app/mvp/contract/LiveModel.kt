package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import io.reactivex.Observable
import m.m.a.e.a_2

/**
 *直播Model
 */
interface LiveModel : a_2 {

    /**
     * This returns the end summary for one live session, keyed by a String ID.
     */
    fun getLiveEnd(liveId: String): Observable<BaseJson<LiveEndBean>>
}
