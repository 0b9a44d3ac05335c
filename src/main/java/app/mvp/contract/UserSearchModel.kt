/*
 * Model contract for users, covering listing, searching, following, unfollowing and blocking by
 * id, each as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.UserInfo3
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface UserSearchModel : IModel {
    /**
     * Returns a plain mutable list, whereas searchUsers wraps its results in PageData.
     */
    fun getUserList(page:Int,pageSize:Int): Observable<BaseJson<MutableList<UserInfo3>>>

    fun searchUsers(page:Int,pageSize:Int,search:String): Observable<BaseJson<PageData<SearchUser>>>

    fun followUser(id:String): Observable<BaseJson<Any>>

    fun unfollowUser(id:String): Observable<BaseJson<Any>>

    fun blockUser(id:String): Observable<BaseJson<Any>>
}
