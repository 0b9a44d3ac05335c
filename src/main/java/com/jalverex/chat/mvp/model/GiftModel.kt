/*
 * Backs gift screens with four ChatApiService calls: a plain gift page, a gift page filtered by
 * usage scenario, an exchange request for one gift, and the account balance. Paging values travel
 * as strings. getGiftDetail wraps the gift id in a JSON body. The other calls use direct
 * arguments, a property getter or a parameter map.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.GiftModel2
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class GiftModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GiftModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getGiftPage(
        pageNo: String,
        pageSize: String
    ): Observable<BaseJson<PageData<Gift>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGifts(pageNo, pageSize)
    }

    override fun getGiftDetail(giftId: String): Observable<BaseJson<Gift>> {
        // Whatever the method name suggests, this single giftId field is sent to exchangeGift.
        val jsonBody = JsonBody().apply {
            put("giftId", giftId)
        }
        val body = jsonBody.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).exchangeGift(body)
    }

    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getGiftPageByType(pageIndex: String, pageSize: String, giftType: Int): Observable<BaseJson<PageData<Gift>>> {
        // Only entries put in this map reach getGiftBox. With giftType 3 the map holds pageIndex,
        // pageSize and usageScenarioId "3". With -1 it holds only the first two.
        val hashMap = HashMap<String, String>()
        hashMap["pageIndex"] = pageIndex
        hashMap["pageSize"] = pageSize
        // -1 means no usage scenario filter
        if (giftType != -1) {
            hashMap["usageScenarioId"] = giftType.toString()
        }
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getGiftBox(hashMap)
    }
}
