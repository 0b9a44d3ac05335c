/*
 * Model contract for live broadcasting: a boolean status check, a LiveBroadcast fetched from five
 * strings (app id, RTMP URL, title, cover, type), a stop call taking a token, and a mutable Bank
 * list, each wrapped in a BaseJson Observable.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface BroadcastService : IModel {
    fun checkLiveStatus(): Observable<BaseJson<Boolean>>

    fun fetchLiveBroadcast(appId: String, rtmpUrl: String, roomTitle: String, roomCover: String, roomType: String): Observable<BaseJson<LiveBroadcast>>

    fun stopLive(token: String): Observable<BaseJson<Any>>

    fun fetchBankList(): Observable<BaseJson<MutableList<Bank>>>
}
