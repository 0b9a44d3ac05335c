/*
 * Model contract to follow or unfollow a user by id and to fetch fan info, each as an Observable
 * of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface FansModel : IModel {
    fun followFan(userId: String): Observable<BaseJson<Any>>
    fun unfollowFan(userId: String): Observable<BaseJson<Any>>
    fun getFansInfo(id: String): Observable<BaseJson<FansBean>>
}
