/*
 * Supplies the network calls behind AccountApi for one activity scope. Each method fetches
 * ChatApiService from the repository manager and returns that service's Observable unchanged.
 * Nothing here subscribes, so the presenter that calls these methods decides when requests run and
 * on which threads.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.AccountApi
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class ImageWallDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AccountApi {


    // Dagger fills this after construction. No method here reads it, and reading it before
    // injection throws.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Forwards publishId to getEnjoy. The other three methods follow the same pattern with
    // getDislike, sendIdentification and getExchange.
    override fun updateAccount(publishId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getEnjoy(publishId)
    }

    override fun addAccount(publishId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getDislike(publishId)
    }

    override fun deleteAccount(photoId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.sendIdentification(photoId)
    }

    override fun setDefaultAccount(photoId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getExchange(photoId)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
