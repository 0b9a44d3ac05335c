/*
 * Fetches store details and the unread notification count from the Retrofit service. The store
 * call takes no arguments. The count call builds its request body from an empty JsonBody. Both
 * results come back wrapped in BaseJson for the subscriber to unpack.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.MyStoreModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MyShopModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MyStoreModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getMyStore(): Observable<BaseJson<MyStoreInfo>> {
        // myshopDetails is a getter read as a Kotlin property, so no request fields can be passed
        // from here.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .myshopDetails
    }

    override fun getUnreadNotifyCount(): Observable<BaseJson<UnReadNotifyCount>> {
        // An empty JsonBody is still turned into a body, because getUnreadNotifyCount takes a
        // RequestBody argument.
        val requestParams = JsonBody()
        val body = requestParams.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getUnreadNotifyCount(body)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
