/*
 * Routes three address calls of the Retrofit service through the UploadService method names:
 * fetchUploadToken goes to deleteMyAddress, uploadAvatar to addAddress and uploadFile to
 * updateAddress. Each forwards its argument unchanged and returns the service Observable, so which
 * endpoint a method reaches is set only by this mapping.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.UploadService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.RequestBody
import javax.inject.Inject

@ActivityScope
class AddOrEditAddressModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun fetchUploadToken(addressId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteMyAddress(addressId)
    }

    /**
     * The caller builds the whole RequestBody; this class adds no fields to it.
     */
    override fun uploadAvatar(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addAddress(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadFile(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateAddress(requestBody)
    }
}
