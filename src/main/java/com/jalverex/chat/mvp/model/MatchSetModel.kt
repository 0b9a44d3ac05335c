/*
 * Implements UserConfigService as thin pass-throughs to ChatApiService, one endpoint per method,
 * with one instance per activity scope. Most methods forward a single string argument directly as
 * a call parameter. Only submitAnswer builds a request body, from one Answer object.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.chat.mvp.contract.UserConfigService
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import java.util.ArrayList
import javax.inject.Inject

@ActivityScope
class MatchSetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserConfigService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Returns the entries for the given type from getFindDictionaryByType, as an ArrayList of
     * ConfigurationBean.
     */
    override fun fetchConfigurations(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType(type)
    }

    override fun saveConfiguration(ageRange: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setAgeRange(ageRange)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * userBasicsData is a Java getter on ChatApiService, read here with Kotlin property syntax.
     */
    override fun fetchUserInfo(): Observable<BaseJson<UserInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .userBasicsData
    }

    /**
     * value is sent unchanged to setRange.
     */
    override fun resetConfiguration(value: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setRange(value)
    }

    /**
     * sex is forwarded, as given, to setMakeFriendSex.
     */
    override fun deleteConfiguration(sex: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setMakeFriendSex(sex)
    }

    /**
     * Unlike the other methods in this class, this one wraps its single Answer with
     * toJsonRequestBody and posts it to updateQuestion.
     */
    override fun submitAnswer(answer: Answer): Observable<BaseJson<Any>> {
        val body = JsonBody().toJsonRequestBody(answer)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .updateQuestion(body)
    }

    /**
     * isSameCity is passed as a string to the isSameCity endpoint, so the caller must format the
     * flag itself.
     */
    override fun updateConfiguration(isSameCity: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .isSameCity(isSameCity)
    }
}
