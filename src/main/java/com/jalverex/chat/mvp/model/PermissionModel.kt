/*
 * Reads and writes a permission settings record. getPermission loads a PermissionBean, and
 * uploadPermission sends a caller-built request body back. Both go through ChatApiService from the
 * repository manager.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.PermissionModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PermissionBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@ActivityScope
class PermissionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PermissionModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getPermission(): Observable<BaseJson<PermissionBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getAllPowerSelect()
    }

    // The RequestBody is sent as given, so whoever builds it chooses its content type and
    // encoding. The reply carries no typed data.
    override fun uploadPermission(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).allPowerUpdate(requestBody)
    }

}
