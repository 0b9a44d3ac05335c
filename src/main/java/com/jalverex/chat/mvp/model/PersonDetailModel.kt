/*
 * Supplies a user-detail screen with profile data and profile actions. Reads return UserInfo, a
 * String or a page of Label, and writes return an untyped BaseJson. All calls reach ChatApiService
 * through the repository manager. getLabelPage is the only method that builds its request body
 * here, from a JsonBody holding the paging fields and the user id.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.UserModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PersonDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserModel {
    @Inject
    lateinit var gson:Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun followUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)
    }

    // Sends the single string to updateBackgroundImage as the background image key.
    override fun unfollowUser(backgroundImageKey: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateBackgroundImage(backgroundImageKey)
    }

    // Forwards the passiveUserId unchanged to unFollowUser.
    override fun blockUser(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)
    }

    override fun getUserInfo(): Observable<BaseJson<UserInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).userBasicsData
    }

    // Passes the argument to updateNickname as the new nickname.
    override fun cancelBlock(nickName: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateNickname(nickName)
    }

    // Forwards the key to updateHeadPortrait. The reply payload is a String.
    override fun getUserKey(headPortraitKey: String): Observable<BaseJson<String>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateHeadPortrait(headPortraitKey)
    }

    // Example: pageIndex 1, pageSize 20 and userId "u" are put into JsonBody under the keys
    // pageIndex, pageSize and userId. toRequestBody converts them, and the body is posted to
    // getSensationList.
    override fun getLabelPage(pageIndex: Int, pageSize: Int, userId: String): Observable<BaseJson<PageData<Label>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        params.put("userId", userId)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getSensationList(body)
    }

    // Loads another user's data by id through getUserBasicsOtherData. getUserInfo takes no id and
    // calls userBasicsData instead.
    override fun getUserInfoById(userId: String): Observable<BaseJson<UserInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getUserBasicsOtherData(userId)
    }

    // The three strings go to addFriend in the same order that OtherLiveEndModel's postLiveAction
    // uses.
    override fun updateUserInfo(friendUserId: String, giftId: String, type: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addFriend(friendUserId, giftId, type)
    }

}
