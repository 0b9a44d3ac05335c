/*
 * Wraps three follow-related calls on the Retrofit service that the repository manager supplies:
 * follow a user by id, unfollow a user by id, and fetch one page of the follow list. Each method
 * returns the service's Observable as it is, so parsing, threading and error handling are left to
 * whoever subscribes.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.FansModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MyFansModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FansModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    // passiveUserId is passed through unchanged, and nothing here checks for an empty id.
    override fun followFan(passiveUserId : String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .interestedFollow(passiveUserId)
    }

    override fun unfollowFan(passiveUserId : String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .unFollowUser(passiveUserId)
    }

    /**
     * 获取关注信息
     */
    override fun getFansInfo(pageIndex : String): Observable<BaseJson<FansBean>> {
        // The page size is fixed at "5", and only pageIndex comes from the caller. To change how
        // many entries load per page, edit this literal.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .getFollowList(pageIndex,"5")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
