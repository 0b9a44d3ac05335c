/*
 * Model contract for a user profile: fetch UserInfo3 by userId, follow by toUserId, and unfollow
 * by a parameter named id.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.UserInfo3
import io.reactivex.Observable

interface UserInfoModel : IModel {
    fun getUserInfo(userId: String): Observable<BaseJson<UserInfo3>>
    fun postFollow(toUserId: String): Observable<BaseJson<Any>>
    fun postUnfollow(id: String): Observable<BaseJson<Any>>
}
