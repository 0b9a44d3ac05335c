/*
 * Fragment-scoped MovementApi model with the same list and like wiring as the picture/video list
 * model. It adds a live-broadcast status check and a location-based movement search. Bodies are
 * built either key by key in a JsonBody or from a RequestParamMovement through toJsonRequestBody.
 * Each method returns the service Observable untouched.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.RequestParamMovement
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.MovementApi

@FragmentScope
class MovementVideoListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MovementApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getMovement(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsById(trendsId)
    }

    // Int paging plus userId and type go in one body to findTrendsByUserId. For example, page 1 of
    // 10 for user u sends currentPage=1, pageSize=10, userId=u and type.
    override fun loadMovements(currentPage: Int, pageSize: Int, userId: String, type: String): Observable<BaseJson<MutableList<Movement>>> {
        val jsonBody = JsonBody()
        jsonBody.put("currentPage", currentPage)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("userId", userId)
        jsonBody.put("type", type)

        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsByUserId(jsonBody.toRequestBody())
    }

    override fun likeMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    // cancelLike calls likeTrends, while likeMovement above calls cancelTrendsLike. Keep the pair
    // consistent when editing.
    override fun cancelLike(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    // Both broadcast ids are forwarded in order. The LiveIsLineBean result describes that
    // broadcast record.
    override fun getLiveStatus(liveBroadcastId: String, liveBroadcastRecordId: String): Observable<BaseJson<LiveIsLineBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).isLine(liveBroadcastId, liveBroadcastRecordId)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // The String paging variant: it has no userId and goes to findMeTrends, so values must be
    // numeric text.
    override fun loadUserMovements(currentPage: String, pageSize: String, type: String): Observable<BaseJson<MutableList<Movement>>> {

        val jsonBody = JsonBody()


        jsonBody.put("currentPage", currentPage)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("type", type)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findMeTrends(jsonBody.toRequestBody())

    }

    override fun deleteMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteTrends(trendsId)

    }

    override fun searchMovements(page: Int, lat: String, lng: String, direction: String, pageSize: Int): Observable<BaseJson<MutableList<Movement>>> {
        // The argument order differs from the signature: RequestParamMovement takes page,
        // direction, lat, lng, pageSize, while the method receives page, lat, lng, direction,
        // pageSize. Since lat, lng and direction are all Strings, a misordered edit still
        // compiles.
        val movement = RequestParamMovement(page,
                direction,
                lat, lng, pageSize
        )
        val jsonBody1 = JsonBody()
        val jsonBody2 = jsonBody1.toJsonRequestBody(movement)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrends(jsonBody2)
    }
}
