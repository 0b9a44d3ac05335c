package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.OrderService

/**
 * Activity-scoped model. Every method passes one id straight to a single ChatApiService call and
 * returns that call's Observable unsubscribed.
 */
@ActivityScope
class MovementTextModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun cancelOrder(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interestedFollow(passiveUserId)

    }

    override fun confirmOrder(passiveUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unFollowUser(passiveUserId)
    }

    override fun refundOrder(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).markTrendsUninterested(trendsId)
    }

    // Keep the super call so BaseModel's cleanup still runs.
    override fun onDestroy() {
        super.onDestroy()

    }
}
