/*
 * Pages through two gift record lists for a fragment-scoped presenter. getGiftRecords queries
 * getGiveReceiveGift and getGiftRecordsByUser queries getGiveSendGift. Both forward the page
 * number and page size strings unchanged and return the paged reply as an Observable.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.GiftRecordModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class GiftListModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GiftRecordModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getGiftRecords(
        pageNo: String,
        pageSize: String
    ): Observable<BaseJson<PageData<GiftRecord>>> {
        // The caller does the paging and advances pageNo itself, for example "1" then "2" with the
        // same pageSize "20" for two consecutive pages.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGiveReceiveGift(pageNo, pageSize)
    }

    override fun getGiftRecordsByUser(
        pageNo: String,
        pageSize: String
    ): Observable<BaseJson<PageData<GiftRecord>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGiveSendGift(pageNo, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
