/*
 * Model contract that fetches LiveEndBean data for one live ID, the same bean type that
 * LiveEndView.showLiveEnd takes.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *直播Model
 */
interface LiveModel : IModel {

    fun getLiveEnd(liveId: String): Observable<BaseJson<LiveEndBean>>
}
