package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.BankModel
import com.jess.arms.integration.IRepositoryManager

/**
 * Exposes only the bank card list for BankModel.
 */
@ActivityScope
class LiveAgreementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BankModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // Always passes true to getBankCards, so callers cannot choose the flag value.
    override fun getBankList(): Observable<BaseJson<List<Bank>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.findBankCard(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
