/*
 * Sends a shop profile update. updateShopInfo copies each non-empty argument into a JsonBody under
 * a key equal to its parameter name, converts the body with toRequestBody, and returns the
 * modifyShopInfo Observable from ChatApiService. Nothing is cached between calls.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.StoreInfoContract
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StoreInfoModel @Inject constructor(repositoryManager: IRepositoryManager):
        BaseModel(repositoryManager),StoreInfoContract {

    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Works as a partial update: a null or empty argument leaves its key out of the body, so
     * passing an empty string cannot clear a field. For example, a call with only shopId and
     * shopName set yields a body with just those two keys, while nine nulls yield an empty body
     * that is still handed to modifyShopInfo.
     */
    override fun updateShopInfo(businessLicense: String?, companyPhone: String?, shopAddress: String?, shopId: String?
                                , shopIntroduction: String?, shopLogo: String?, shopName: String?, shopNature: String?, shopPhone: String?): Observable<BaseJson<Any>> {
        // apply returns the JsonBody itself, so requestParams holds every accepted entry before
        // toRequestBody runs.
        val requestParams = JsonBody()
                .apply {
                    if (!businessLicense.isNullOrEmpty())
                        put("businessLicense", businessLicense)
                    if (!companyPhone.isNullOrEmpty())
                        put("companyPhone", companyPhone)
                    if (!shopAddress.isNullOrEmpty())
                        put("shopAddress", shopAddress)
                    if (!shopId.isNullOrEmpty())
                        put("shopId",shopId)
                    if (!shopIntroduction.isNullOrEmpty())
                        put("shopIntroduction",shopIntroduction)
                    if (!shopLogo.isNullOrEmpty())
                        put("shopLogo", shopLogo)
                    if (!shopName.isNullOrEmpty())
                        put("shopName", shopName)
                    if (!shopNature.isNullOrEmpty())
                        put("shopNature", shopNature)
                    if (!shopPhone.isNullOrEmpty())
                        put("shopPhone", shopPhone)
                }
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .modifyShopInfo(requestParams.toRequestBody())
    }
}
