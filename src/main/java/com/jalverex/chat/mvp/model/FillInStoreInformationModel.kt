/*
 * Sends six shop details to the createShop endpoint and returns the server reply as an Observable
 * for a fragment-scoped presenter. getStoreInfo packs the strings into a JsonBody under fixed keys
 * and turns it into a request body with toRequestBody. It then asks the repository manager for the
 * ChatApiService Retrofit service to make the call.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.StoreApi
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class FillInStoreInformationModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    StoreApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getStoreInfo(
        companyPhone: String,
        shopAddress: String,
        shopLogo: String,
        shopName: String,
        shopNature: String,
        shopPhone: String
    ): Observable<BaseJson<StoreInfo>> {
        // Each key string is sent as written and must match the field name the endpoint expects,
        // because the Kotlin parameter names never reach the payload.
        val jsonBody = JsonBody().apply {
            put("companyPhone", companyPhone)
            put("shopAddress", shopAddress)
            put("shopLogo", shopLogo)
            put("shopName", shopName)
            put("shopNature", shopNature)
            put("shopPhone", shopPhone)
        }
        val body = jsonBody.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).createShop(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
