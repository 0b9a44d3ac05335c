/*
 * Feeds a fragment-scoped store list with two read calls on ChatApiService: a paged store query
 * and a live-line status check. Both are expression-bodied forwards that return the service's
 * Observable unchanged and keep no state.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.StoreListModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Store
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class StoreListModel @Inject constructor
    (repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), StoreListModel2 {

    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    // Page number, page size and blurry are passed to shopDetails as plain arguments, not in a
    // JSON body. None of them is range-checked or trimmed.
    override fun getStorePage(currentPage: Int, pageSize: Int, blurry: String): Observable<BaseJson<PageData<Store>>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .shopDetails(currentPage, pageSize, blurry)

    // Makes the same isLine call as SquareMovementVideoListModel.getLiveInfo, with both ids in
    // arrival order.
    override fun getLiveLineStatus(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .isLine(liveBroadcastId, liveBroadcastRecordId)


    override fun onDestroy() {
        super.onDestroy()
    }


}
