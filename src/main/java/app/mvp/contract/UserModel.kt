package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UserInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *用户信息Model
 */
interface UserModel : IModel {

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Observable<BaseJson<UserInfo>>

    /**
     * 获取用户信息
     * @param userId 用户ID
     */
    fun getUserInfoById(userId: String): Observable<BaseJson<UserInfo>>

    /**
     * 获取标签列表
     * @param userId 用户ID
     */
    fun getLabelPage(page: Int, size: Int, userId: String): Observable<BaseJson<PageData<Label>>>

    /**
     * 关注用户
     * @param userId 用户ID
     */
    fun followUser(userId: String): Observable<BaseJson<Any>>

    /**
     * 取消关注用户
     * @param userId 用户ID
     */
    fun unfollowUser(userId: String): Observable<BaseJson<Any>>

    /**
     * 屏蔽用户
     * @param userId 用户ID
     */
    fun blockUser(userId: String): Observable<BaseJson<Any>>

    /**
     * 取消屏蔽用户
     * @param userId 用户ID
     */
    fun cancelBlock(userId: String): Observable<BaseJson<Any>>

    /**
     * 获取用户的联系方式
     * @param userId 用户ID
     */
    fun getUserKey(userId: String): Observable<BaseJson<String>>

    /**
     * All three values are strings, birth included, so the caller sets the date format. The reply
     * body is untyped.
     */
    fun updateUserInfo(birth: String, area: String, nickname: String): Observable<BaseJson<Any>>

}
