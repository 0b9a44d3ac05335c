/*
 * Sends bank card binding data in two calls through the Retrofit service from the repository
 * manager, with one instance per fragment component. submitProfile posts eight identity and card
 * fields to sendSms, and submitConfig posts those same eight plus smsCode to confirmAuth.
 * getConfigurations asks getFindDictionaryByType for the "bank_list" entries.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.ConfigModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.Result
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class BindingBankCardModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfigModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * The only difference from the submitProfile body is the trailing smsCode, so keep the two
     * bodies in step when changing fields.
     */
    override fun submitConfig(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, phone: String, smsCode: String): Observable<BaseJson<Result<String>>> {
        val body = JsonBody().apply {
            put("province", province)
            put("city", city)
            put("bankName", bankName)
            put("bankCode", bankCode)
            put("cardNumber", cardNumber)
            put("idCard", idCard)
            put("name", name)
            put("phone", phone)
            put("smsCode", smsCode)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).confirmAuth(body)
    }

    override fun submitProfile(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, phone: String): Observable<BaseJson<Result<Any>>> {
        val body = JsonBody().apply {
            put("province", province)
            put("city", city)
            put("bankName", bankName)
            put("bankCode", bankCode)
            put("cardNumber", cardNumber)
            put("idCard", idCard)
            put("name", name)
            put("phone", phone)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).sendSms(body)
    }

    /**
     * The dictionary type is the fixed string "bank_list", and the resulting ArrayList of
     * ConfigurationBean is passed back unchanged.
     */
    override fun getConfigurations(): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType("bank_list")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
