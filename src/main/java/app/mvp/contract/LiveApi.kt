/*
 * Live model calls: submitLive sends three Strings, while startLive sends a prebuilt okhttp3
 * RequestBody and returns a typed LiveBroadcast.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody
import retrofit2.http.Body

interface LiveApi : IModel {

    fun submitLive(
        id: String,
        type: String,
        body: String
    ): Observable<BaseJson<Any>>

    fun startLive(@Body body: RequestBody): Observable<BaseJson<LiveBroadcast>>
}
