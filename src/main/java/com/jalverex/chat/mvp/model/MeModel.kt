/*
 * Fragment-scoped BankService model whose methods each return one ChatApiService Observable,
 * obtained through the repository manager. Apart from one fixed flag, arguments are forwarded
 * unchanged and nothing is stored between calls.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.mvp.contract.BankService
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@FragmentScope
class MeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BankService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Always passes true to findBankCard, so callers cannot change that flag through this method.
     */
    override fun fetchBanks(): Observable<BaseJson<MutableList<Bank>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .findBankCard(true)
    }

    /**
     * headPortraitKey goes to updateHeadPortrait, and the response carries a String payload.
     */
    override fun bindBank(headPortraitKey: String): Observable<BaseJson<String>> {
        return mRepositoryManager
            .obtainRetrofitService(ChatApiService::class.java)
            .updateHeadPortrait(headPortraitKey)
    }

    /**
     * userInfo here and isOpenShop below are Java getters on ChatApiService, read with Kotlin
     * property syntax.
     */
    override fun fetchUserInfo(): Observable<BaseJson<UserInfoV2>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .userInfo
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Both ids are forwarded to isLine in the order given, and the result is a LiveIsLineBean.
     */
    override fun fetchBankLiveStatus(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).isLine(liveBroadcastId, liveBroadcastRecordId)
    }

    override fun fetchVerifyStatus(): Observable<BaseJson<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).isOpenShop
    }

    /**
     * Calls loginNovel with no arguments.
     */
    override fun clearBankInfo(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).loginNovel()
    }

}
