/*
 * Submits feedback for an activity-scoped presenter. reportContent places the advice text, a photo
 * string and a phone number in a JSON body, sends it to addAdvise and returns the reply as an
 * Observable.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ComplaintService
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class HelpAndFeedbackModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ComplaintService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun reportContent(
        advise: String,
        photo: String,
        phoneNumber: String
    ): Observable<BaseJson<Any>> {
        val jsonBody = JsonBody().apply {
            // No value is checked or left out here, so each of the three keys is put on every
            // call.
            put("advise", advise)
            put("photo", photo)
            put("phoneNumber", phoneNumber)
        }
        val body = jsonBody.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addAdvise(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
