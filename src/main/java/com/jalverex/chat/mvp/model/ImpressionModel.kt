/*
 * Implements LabelModel for an activity scope, passing request data built by the caller straight
 * to three ChatApiService endpoints. getTagList sends a string map, while saveLabels and
 * getLabelPage take a ready RequestBody, so building those bodies is the caller's job. Each result
 * comes back as an Observable that has not been subscribed.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.LabelModel
import com.jess.arms.integration.IRepositoryManager

import okhttp3.RequestBody

@ActivityScope
class ImpressionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LabelModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // The params map goes to findCommonMarkByTypeAndGroupIdToTopNine as given. An empty map is
    // passed through too, with no check here.
    override fun getTagList(params:Map<String,String>): Observable<BaseJson<ArrayList<TagBean>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.findCommonMarkByTypeAndGroupIdToTopNine(params)
    }

    override fun saveLabels(requestBody: RequestBody): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.addSensation(requestBody)
    }

    // Takes the same RequestBody type as saveLabels but reaches getSensationList instead of
    // addSensation.
    override fun getLabelPage(requestBody: RequestBody): Observable<BaseJson<PageData<Label>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getSensationList(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
