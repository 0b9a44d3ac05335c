/*
 * Builds paged search and feed requests for trends and forwards trend actions to ChatApiService
 * under the SearchApi contract. It uses two request styles: the keyword and subject searches fill
 * a JsonBody key by key, while the area and nearby feeds serialize a request-param object. Every
 * method is stateless and returns the service Observable, which sends on subscription. Page
 * numbers and sizes are passed through without checks.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.SearchApi
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.AreaMovementPage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.RequestParamAreaMovement
import com.jalverex.chat.mvp.model.entry.RequestParamMovement
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import okhttp3.RequestBody

@FragmentScope
class SquareMovementPictureListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchApi {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun loadHotMovements(currentPage: Int, pageSize: Int, searchKey: String): Observable<BaseJson<SearchResult<Movement>>> {
        // The keys currentPage, pageSize and searchKey must match what findTrendsSearchList reads.
        // For example, page 2 with size 20 and key "cat" sends those three values as one JSON
        // object.
        val body = JsonBody()
        body.put("currentPage", currentPage)
        body.put("pageSize", pageSize)
        body.put("searchKey", searchKey)
        val requestBody = body.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsSearchList(requestBody)
    }

    /**
     * Same shape as the hot search, except subjectId replaces searchKey and the body goes to
     * findTrendsBySubject.
     */
    override fun loadNewMovements(currentPage: Int, pageSize: Int, subjectId: String): Observable<BaseJson<SearchResult<Movement>>> {
        val body = JsonBody()
        body.put("currentPage", currentPage)
        body.put("pageSize", pageSize)
        body.put("subjectId", subjectId)
        val requestBody = body.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsBySubject(requestBody)
    }

    override fun follow(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    override fun unfollow(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    /**
     * The trend id goes to markTrendsUninterested with no local filtering, so removing the trend
     * from a displayed list is left to the caller.
     */
    override fun block(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).markTrendsUninterested(trendsId)
    }

    override fun loadAreaMovements(
        addressName: String,
        currentPage: Int,
        lat: String,
        lng: String
    ): Observable<BaseJson<AreaMovementPage>> {
        // RequestParamAreaMovement takes currentPage, addressName, lat, lng positionally, which is
        // not this method's parameter order. The three strings can be swapped without a compile
        // error, so the order matters when editing.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .findTrendsByAddressName(JsonBody().toJsonRequestBody(RequestParamAreaMovement(currentPage, addressName, lat, lng)))
    }

    override fun getMovementDetail(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsById(trendsId)
    }

    override fun searchMovementList(
        currentPage: Int,
        lat: String,
        lng: String,
        direction: String,
        pageSize: Int
    ): Observable<BaseJson<MutableList<Movement>>> {
        // RequestParamMovement takes currentPage, direction, lat, lng, pageSize positionally. The
        // response is a plain Movement list, not a SearchResult page.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrends(
            JsonBody().toJsonRequestBody(
                RequestParamMovement(
                    currentPage,
                    direction, lat, lng, pageSize
                )
            )
        )
    }

    /**
     * Uses the same giveGiftToTrends endpoint as ShowMovementModel.sendGift, with the body built
     * by the caller.
     */
    override fun sendGift(requestBody: RequestBody): Observable<BaseJson<GiftResult>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).giveGiftToTrends(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
