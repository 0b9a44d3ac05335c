/*
 * Backs the settings screen with ChatApiService calls. These load dictionary entries, the
 * make-friend settings and bank cards, push single setting values, and check a Boolean status.
 * Every method obtains the Retrofit service from the repository manager and returns its Observable
 * directly. uploadImage is the only one that takes a prepared RequestBody; the rest pass plain
 * strings or nothing.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

import app.mvp.contract.SettingsApi
import app.api.ChatApiService
import com.jess.arms.integration.IRepositoryManager

import okhttp3.RequestBody

@ActivityScope
class SetModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingsApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun loadConfigs(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        // The caller picks the dictionary type, as in ReportModel.getConfigurations.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType(type)
    }

    override fun loadMakeFriendSet():  Observable<BaseJson<MakeFriendSet>>{
        // makeFriendSet and isOpenShop are properties of the service, not functions, so they are
        // read here without parentheses.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).makeFriendSet
    }
    override fun updateSetting(value: String): Observable<BaseJson<Any>> {
        // The single String value goes straight to setRange without checking.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setRange(value)
    }

    override fun loadBanks(): Observable<BaseJson<MutableList<Bank>>> {
        // Same call as RechargeStarCoinModel.loadBankList, with true passed to findBankCard.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findBankCard(true)
    }

    override fun uploadImage(requestBody: RequestBody): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).logout(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun checkStatus(): Observable<BaseJson<Boolean>> {
        // The BaseJson carries a Boolean taken from the isOpenShop property.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).isOpenShop
    }

    override fun deleteItem(sex: String): Observable<BaseJson<Any>>  {
       return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setMakeFriendSex(sex)
    }

}
