/*
 * Holds the chat screen's network calls: chat info, message pages, sending, message lock, lock
 * status and communication info. Every method fetches ChatApiService from the repository manager
 * and hands back that service's Observable unchanged. It keeps no state besides injected Gson and
 * Application, so calls need no particular order.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.ChatService
import app.chat.upload.JsonBody
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class ChatModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChatService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun fetchChatInfo(uau: String): Observable<BaseJson<ChatInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).chatBasicInfo(uau)
    }

    // Builds the same five-key body as ChatHistoryModel, but orderType is fixed at 1 and time is
    // always an empty string, so callers cannot page from a point in time. For example, pageIndex
    // 1 and pageSize 30 send exactly those values along with uau.
    override fun fetchChatMessages(pageIndex: Int, pageSize: Int, uau: String): Observable<BaseJson<PageData<ChatMessage>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        params.put("orderType", 1)
        params.put("time", "")
        params.put("uau", uau)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getTxtMsgByPage(body)
    }

    // Passes the caller's request body straight to sendChatGive. Building the body and its content
    // type is left to the caller.
    override fun sendMessage(requestBody: RequestBody): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).sendChatGive(requestBody)

    // The password goes as given to setChatLockPassword. unblockUser sends it to validationNewsLock
    // instead.
    override fun blockUser(passWord: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setNewsLock(passWord)

    // Uses the same ChatApiService instance source as blockUser. Only the endpoint differs between
    // the two.
    override fun unblockUser(passWord: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).validationNewsLock(passWord)

    // Takes no arguments; findTrtc is asked for the communication info with nothing added by this
    // class.
    override fun fetchCommunicationInfo(): Observable<BaseJson<CommunicationInfo>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findTrtc()

    override fun onDestroy() {
        super.onDestroy()
    }

    // Passes status and then uAu to setLockStatus in that order. Swapping the arguments here would
    // send each value under the other parameter.
    override fun fetchMessageLock(status: String, uAu: String): Observable<BaseJson<MessageLockBean>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setLockStatus(status, uAu)

}
