/*
 * Files a user report and loads the dictionary entries a report screen picks from. saveConfig
 * packs four strings into a JsonBody and posts them to reportUser. getConfigurations passes its
 * type straight to getFindDictionaryByType.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

import app.mvp.contract.ConfigModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class ReportModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfigModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun saveConfig(
        passiveReportId: String,
        reportClass: String,
        reportClassId: String,
        reportType: String
    ): Observable<BaseJson<Any>> {
        // Every field is a String, put under the key named like its parameter. Empty values are
        // sent as they are.
        val params = JsonBody()
        params.put("passiveReportId",passiveReportId)
        params.put("reportClass",reportClass)
        params.put("reportClassId",reportClassId)
        params.put("reportType",reportType)
        val parms = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).reportUser(parms)
    }

    override fun getConfigurations(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        // Uses the same dictionary endpoint as RechargeStarCoinModel.loadConfigList, but the
        // caller supplies the type.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType(type)
    }
}
