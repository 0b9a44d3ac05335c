/*
 * Model contract with one call that returns an Observable of BaseJson holding a mutable Friend
 * list.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Friend
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface FriendService : IModel {
    fun fetchFriends(): Observable<BaseJson<MutableList<Friend>>>
}
