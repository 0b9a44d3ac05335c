/*
 * Fragment-scoped model behind MovementService that turns movement list and detail requests into
 * ChatApiService calls. The two paged lists are built as JsonBody requests: fetchMovements names a
 * userId and goes to findTrendsByUserId, while fetchUserMovements sends no userId and goes to
 * findMeTrends. The single-id operations pass the id straight through. Every method returns the
 * service Observable as it is.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.MovementService

@FragmentScope
class MovementPictureVideoListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MovementService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun fetchMovementDetail(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsById(trendsId)
    }


    // The paging values are Ints here. For example, currentPage 1, pageSize 10, a userId and a
    // type all become top-level keys of one JSON body.
    override fun fetchMovements(currentPage: Int, pageSize: Int, userId: String, type: String): Observable<BaseJson<MutableList<Movement>>> {
        val jsonBody = JsonBody()
        jsonBody.put("currentPage", currentPage)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("userId", userId)
        jsonBody.put("type", type)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrendsByUserId(jsonBody.toRequestBody())
    }

    // likeMovement calls cancelTrendsLike and unlikeMovement calls likeTrends. The endpoint
    // decides the server action, so change both together if you change one.
    override fun likeMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).cancelTrendsLike(trendsId)
    }

    override fun unlikeMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).likeTrends(trendsId)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // The result is BaseJson<String> from checkIsFans for the given user id. The meaning of the
    // string is set by the server response.
    override fun fetchMovementShare(passiveUserId: String): Observable<BaseJson<String>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).checkIsFans(passiveUserId)
    }

    // Paging arrives as Strings and is put unchanged, so callers pass numeric text such as "1". No
    // userId key is sent.
    override fun fetchUserMovements(currentPage: String, pageSize: String, type: String): Observable<BaseJson<MutableList<Movement>>> {
        val jsonBody = JsonBody()


        jsonBody.put("currentPage", currentPage)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("type", type)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findMeTrends(jsonBody.toRequestBody())
    }

    override fun deleteMovement(trendsId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteTrends(trendsId)
    }
}
