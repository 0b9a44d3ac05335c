/*
 * Backs the nearby screen with two location calls. postNearAction sends a latitude and longitude
 * through broadcast. getNearUsers fetches an array of NearUser for the same kind of coordinates.
 * Both coordinates travel as strings, so the caller decides their format and precision.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.NearUserModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NearUser
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 附近页面的数据
 */
@FragmentScope
class NearByModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NearUserModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun postNearAction(lat : String, lng: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .broadcast(lat, lng)
    }

    // lat comes before lng here, in the same order as postNearAction. Both are String, so a swap
    // would still compile.
    override fun getNearUsers(lat : String,lng: String): Observable<BaseJson<Array<NearUser>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getNearbyUser(lat,lng)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
