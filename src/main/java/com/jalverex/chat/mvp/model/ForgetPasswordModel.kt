/*
 * Makes two ChatApiService calls, each returning the server reply as an Observable. submitPayment
 * sends a code, a password pair and a phone number to setMessageLock in a JSON body. cancelPayment
 * asks forgetPassWordSendsms with only a phone number. Neither method keeps state between calls.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.PayApi
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class ForgetPasswordModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PayApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun submitPayment(
        code: String, passWord: String, phoneNumber: String, verifyPassWord: String
    ): Observable<BaseJson<Any>> {
        // Both passWord and verifyPassWord are sent exactly as given; nothing here compares them,
        // so any matching check lies with the caller or the server.
        val jsonBody = JsonBody().apply {
            put("code", code)
            put("passWord", passWord)
            put("phoneNumber", phoneNumber)
            put("verifyPassWord", verifyPassWord)
        }
        val body = jsonBody.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setMessageLock(body)
    }

    override fun cancelPayment(phoneNumber: String): Observable<BaseJson<Any>> {
        // The phone number is passed as a direct argument, not wrapped in a JSON body like the
        // other method's values.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .forgetPassWordSendsms(phoneNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
