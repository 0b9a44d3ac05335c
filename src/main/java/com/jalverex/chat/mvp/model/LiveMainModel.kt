package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.AdvertisingBankModel
import com.jess.arms.integration.IRepositoryManager

/**
 * Activity-scoped model that combines the advertising and bank-list fetches.
 */
@ActivityScope
class LiveMainModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AdvertisingBankModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getAdvertisingList(): Observable<BaseJson<List<Advertising>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getAdvertisement()
    }

    // Passes true to getBankCards, as the other bank-list models here do.
    override fun getBankList(): Observable<BaseJson<List<Bank>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.findBankCard(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
