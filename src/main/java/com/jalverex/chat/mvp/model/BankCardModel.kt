package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.BankDetailModel
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BankCardModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BankDetailModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Unbinds by bankCardId. The result carries no typed payload.
     */
    override fun removeBank(bankCardId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unBind(bankCardId)
    }

    /**
     * Passes true to getBankCards, the same argument as the withdraw model, so both request the
     * same card list.
     */
    override fun getBankList(): Observable<BaseJson<List<Bank>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findBankCard(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
