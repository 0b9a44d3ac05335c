/*
 * Model contract for live broadcasts: four calls return lists of LiveBroadcast, paged or not, and
 * one returns line status for a star user and live, all as RxJava Observables of BaseJson.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import io.reactivex.Observable

interface LiveModel2 : IModel {
    fun getLiveLineStatus(starUserId: String, liveId: String): Observable<BaseJson<LiveIsLineBean>>
    fun getLiveListByPage(mAreaType: Int, page: Int, key: String): Observable<BaseJson<MutableList<LiveBroadcast>>>
    fun getLiveListByCategory(mAreaType: Int, page: Int, key: String): Observable<BaseJson<MutableList<LiveBroadcast>>>
    /**
     * Unlike the paged calls above, area type arrives here as a String and a version number is
     * added.
     */
    fun getLiveBroadcasts(areaId: String, areaType: String, version: Int, page: Int): Observable<BaseJson<MutableList<LiveBroadcast>>>
    fun getLiveList(): Observable<BaseJson<MutableList<LiveBroadcast>>>
}
