/*
 * Manages a product list for a fragment-scoped presenter. It can fetch one page of products
 * filtered by publish status, put a product up, take one down, or delete several at once. Each
 * method makes one ChatApiService call and returns the reply as an Observable. Only the delete
 * call builds a JSON body, and it builds it from the whole id list. The others pass ids and paging
 * strings directly.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.GoodsModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class GoodsPutawayStatusModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GoodsModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun deleteGoods(ids: List<String>): Observable<BaseJson<Any>> {
        // The whole id list goes to toJsonRequestBody rather than under a key. No check is made
        // here for an empty list.
        val body = JsonBody().toJsonRequestBody(ids)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteProducts(body)
    }

    override fun removeGood(productId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).pullDownProducts(productId)
    }

    override fun getGoodsPage(
        pageIndex: String,
        pageSize: String,
        publishStatus: String
    ): Observable<BaseJson<PageData<MyGood>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getMyGoodsList(pageIndex, pageSize, publishStatus)
    }

    override fun putUpGood(productId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .putUpProducts(productId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
