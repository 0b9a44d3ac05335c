/*
 * Fragment-scoped model that implements AccountSecurityModel by mapping each call onto one
 * ChatApiService request and returning its Observable unchanged. Only changePassword builds a JSON
 * body; the other three pass their two string arguments directly.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.AccountSecurityModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class VerifyIdentidyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AccountSecurityModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun verifyCode(code: String, phone: String): Observable<BaseJson<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .shopVerification(code, phone)
    }

    /**
     * Wraps phonePre and phone in a JSON body under those same keys and sends it through giveGift;
     * the result is typed BaseJson<Any>, so callers get no typed payload.
     */
    override fun changePassword(phonePre: String, phone: String): Observable<BaseJson<Any>> {
        val json = JsonBody();
        json.put("phonePre", phonePre);
        json.put("phone", phone);
        val body = json.toRequestBody();
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .giveGift(body)
    }

    /**
     * Passes code and then phone to checkingVerificationCode without changing them.
     */
    override fun bindAccount(code: String, phone: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .checkingVerificationCode(code, phone)

    }

    /**
     * Forwards phonePre and phone unchanged to getSendSms; no code is checked here.
     */
    override fun resetPassword(phonePre: String, phone: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getSendSms(phonePre, phone)
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
