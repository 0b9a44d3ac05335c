package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.StarCoinModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped, so one instance serves the fragment's lifetime; the service is looked up again
 * on every call.
 */
@FragmentScope
class StarCoinRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        StarCoinModel {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All three values go into one JsonBody body. type is passed as an Int with no range
     * check, and zero or negative page values are sent as given.
     */
    override fun getStarCoinRecords(currentPage: Int, pageSize: Int,type : Int): Observable<BaseJson<PageData<StarCoinRecord>>> {
        val params = JsonBody()
                .apply {
                    put("currentPage", currentPage)
                    put("pageSize", pageSize)
                    put("type", type)
                }
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                .findHeartCoinDetail(params.toRequestBody())
    }
}
