/*
 * Serves a fragment-scoped presenter with two independent ChatApiService calls. submitPurchaser
 * forwards a caller-built parameter map to getShopPurchaser. getPurchaserKey passes goodsId to
 * findLiveStoreByVideoId and returns a String result.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.PurchaserModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class GoodsSortModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PurchaserModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun submitPurchaser(params: Map<String, String>): Observable<BaseJson<PurchaserShope>> {
        // The map is passed unchanged, so its keys and values must already be what
        // getShopPurchaser expects.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getShopPurchaser(params)
    }

    override fun getPurchaserKey(goodsId: String): Observable<BaseJson<String>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findLiveStoreByVideoId(goodsId)
    }
}
