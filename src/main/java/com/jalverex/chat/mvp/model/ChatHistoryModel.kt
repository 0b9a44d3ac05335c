/*
 * Loads a chat's basic info and pages of its text messages through ChatApiService, which it takes
 * from the repository manager on each call. It implements the ChatService contract from
 * app.chat.mvp.contract, whose message query takes a time cursor.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.mvp.contract.ChatService
import app.chat.upload.JsonBody
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChatHistoryModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChatService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchChatInfo(uau: String): Observable<BaseJson<ChatInfo>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).chatBasicInfo(uau)

    // Sends five keys in a JsonBody request: pageIndex, pageSize, orderType fixed at 0, time and
    // uau. For example, pageIndex 2 and pageSize 20 send those numbers unchanged, with the
    // caller's time string. ChatModel sends orderType 1 with an empty time instead.
    override fun fetchChatMessages(pageIndex: Int, pageSize: Int, time: String, uau: String): Observable<BaseJson<PageData<ChatMessage>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        params.put("orderType", 0)
        params.put("time", time)
        params.put("uau", uau)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getTxtMsgByPage(body)
    }

}
