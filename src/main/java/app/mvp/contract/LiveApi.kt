package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import io.reactivex.Observable
import m.m.a.e.a_2
import okhttp3.RequestBody
import retrofit2.http.Body

interface LiveApi : a_2 {

    fun submitLive(
        id: String,
        type: String,
        body: String
    ): Observable<BaseJson<Any>>

    fun startLive(@Body body: RequestBody): Observable<BaseJson<LiveBroadcast>>
}
