/*
 * Creates, reads and updates a product listing through ChatApiService. Adding and updating both
 * pass the whole MyGoodDetail to JsonBody.toJsonRequestBody and post the result, to addProduct or
 * upDataProduct. Reading fetches one listing by product id, so the same MyGoodDetail type goes
 * both ways.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.mvp.contract.GoodsDetailModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class ReleaseGoodsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GoodsDetailModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun addGood(myGoodDetail: MyGoodDetail): Observable<BaseJson<Any>> {
        val params = JsonBody().toJsonRequestBody(myGoodDetail)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addProduct(params)
    }

    // Takes the product id as a plain String argument with no body; the reply is the same
    // MyGoodDetail type that addGood and updateGood send.
    override fun getGoodDetail(productId: String): Observable<BaseJson<MyGoodDetail>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).queryBusinessProducts(productId)
    }

    override fun updateGood(myGoodDetail: MyGoodDetail): Observable<BaseJson<Any>> {
        val params = JsonBody().toJsonRequestBody(myGoodDetail)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).upDataProduct(params)
    }
}
