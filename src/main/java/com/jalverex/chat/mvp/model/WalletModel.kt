package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.AccountBankModel
import com.jess.arms.integration.IRepositoryManager

/**
 * Activity-scoped; gson and application are field-injected after the constructor runs.
 */
@ActivityScope
class WalletModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AccountBankModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Always passes true to getBankCards; callers cannot change that flag.
     */
    override fun getBankList(): Observable<BaseJson<List<Bank>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .findBankCard(true)
    }

    /**
     * Takes no arguments, so nothing identifying the account is passed from here.
     */
    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance

    }


}
