/*
 * Posts one binding request: submitInfo packs eleven caller-supplied strings, covering location,
 * bank, card, identity and contact fields plus hyAuthUid, into a JSON body for the bind call of
 * the Retrofit service from the repository manager.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.SubmitProfileModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BindingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SubmitProfileModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Every parameter is a non-null String, so Kotlin rejects null at the call site, but empty
     * strings go into the body as they are. Keep the argument order intact, since all eleven share
     * one type and a swap still compiles.
     */
    override fun submitInfo(province: String, city: String, bankCardPositive: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, idCardPositive: String, name: String, phone: String, hyAuthUid: String): Observable<BaseJson<Any>> {
        val body = JsonBody().apply {
            put("province", province)
            put("city", city)
            put("bankCardPositive", bankCardPositive)
            put("bankName", bankName)
            put("bankCode", bankCode)
            put("cardNumber", cardNumber)
            put("idCard", idCard)
            put("idCardPositive", idCardPositive)
            put("name", name)
            put("phone", phone)
            put("hyAuthUid", hyAuthUid)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).bind(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
