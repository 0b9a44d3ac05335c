/*
 * Loads one page of system notices as NormalMessage rows by forwarding the caller's request body
 * to getSystemNotice. Despite the method name, nothing is uploaded: the response is a PageData
 * page wrapped in BaseJson.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.MessagePageModel
import app.api.ChatApiService
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class NotificationListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MessagePageModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun uploadMessages(requestBody: RequestBody): Observable<BaseJson<PageData<NormalMessage>>> {
        // The body is passed unchanged, so any paging fields must already be in it.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getSystemNotice(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
