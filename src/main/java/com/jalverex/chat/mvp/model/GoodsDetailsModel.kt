/*
 * Gives an activity-scoped presenter two independent lookups. getStoreInfo fetches a shop by
 * shopId and getGoods fetches one product by goodsId. Each passes its id straight to the
 * ChatApiService method of the same name, so the two can be called in either order.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.StoreModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class GoodsDetailsModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    StoreModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getStoreInfo(shopId: String): Observable<BaseJson<StoreInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getStoreInfo(shopId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getGoods(goodsId: String): Observable<BaseJson<Goods>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGoods(goodsId)
    }
}
