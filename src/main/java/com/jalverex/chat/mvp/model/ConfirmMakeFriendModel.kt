/*
 * Backs the friend-confirmation screen: it loads the pushed user's info, then accepts or rolls
 * back the friendship. Each method gets ChatApiService from the repository manager and returns
 * that call's Observable unchanged.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.UserInfoModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ConfirmMakeFriendModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserInfoModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // friendId is passed straight to getPushUserInfo.
    override fun getUserInfo(friendId: String): Observable<BaseJson<UserInfo3>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getPushUserInfo(friendId)

    // Accepting calls ifAddFriends with the given id.
    override fun postFollow(id: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).ifAddFriends(id)

    // Undoing calls rollBackMyFriend with the same kind of id that postFollow receives.
    override fun postUnfollow(id: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).rollBackMyFriend(id)

    override fun onDestroy() {
        super.onDestroy()
    }

}
