/*
 * Backs the MessageModel3 contract for a fragment with three ChatApiService calls: a paged record
 * list, an unread-notification count and a call that takes one string id. No paging state is kept
 * here, so the caller supplies page number and size on each call.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.MessageModel3
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@FragmentScope
class MessageStatusModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageModel3 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * pageNum is sent under the key pageIndex: pageNum 3 with pageSize 20 posts pageIndex 3 and
     * pageSize 20 to getCovertList.
     */
    override fun getMessageRecords(pageNum: Int, pageSize: Int): Observable<BaseJson<PageData<MessageRecord>>> {
        val data = JsonBody()
        data.put("pageIndex", pageNum)
        data.put("pageSize", pageSize)
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getCovertList(body)
    }


    /**
     * The count request carries a JsonBody with no entries, the same request
     * MovementMessageModel.getUnreadCount makes.
     */
    override fun getUnreadCount(): Observable<BaseJson<UnReadNotifyCount>> {
        val data = JsonBody()
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getUnreadNotifyCount(body)
    }

    /**
     * uau is forwarded unchanged to deleteMediaDate.
     */
    override fun markMessageRead(uau: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .deleteMediaDate(uau)

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
