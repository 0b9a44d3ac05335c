/*
 * Handles the code-login flow: first request an SMS code for a country and phone number, then log
 * in with that code plus location and region. Both calls go through ChatApiService from the
 * repository manager.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.OneKeyLoginModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CodeLoginModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OneKeyLoginModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // countryId comes before phoneNumber, in the order sendLoginSms expects.
    override fun sendSmsCode(countryId: String, phoneNumber: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).sendLoginSms(countryId, phoneNumber)

    override fun onDestroy() {
        super.onDestroy()
    }

    // Arguments reach LoginSendSms in the order code, phoneNumber, lat, lng, region. All are
    // strings, so a reordering would still compile but send wrong values.
    override fun oneKeyLogin(code: String, phoneNumber: String, lat: String, lng: String, region: String): Observable<BaseJson<OneKeyLoginBean>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).LoginSendSms(code, phoneNumber, lat, lng, region)

}
