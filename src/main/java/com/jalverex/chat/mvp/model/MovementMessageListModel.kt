package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.MessageModel2
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@FragmentScope
class MovementMessageListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Both the page and its entries are nullable in the signature, so subscribers must handle a
     * null page and null items.
     */
    override fun getMessagePage(pageNum: Int, pageSize: Int, sceneTypes: String): Observable<BaseJson<PageData<NormalMessage?>?>> {
        val data = JsonBody()
        data.put("pageIndex", pageNum)
        data.put("pageSize", pageSize)
        data.put("sceneTypes", sceneTypes)
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getSystemNotice(body)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun getMovement(trendsId: String): Observable<BaseJson<Movement>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getTrends(trendsId)
    }

    /**
     * Uses the same sceneTypes key that getMessagePage sends. The result type is nullable at both
     * levels, so callers must handle null.
     */
    override fun deleteMessage(sceneTypes: String): Observable<BaseJson<Any?>?> {
        val data = JsonBody()
        data.put("sceneTypes", sceneTypes)
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteNotify(body)
    }
}
