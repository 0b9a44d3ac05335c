package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.NotifyModel
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * Activity-scoped; the injected fields are set after construction, so they must not be read from
 * the constructor.
 */
@ActivityScope
class MovementMessageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NotifyModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Takes no arguments; the call is read as a property of ChatApiService.
     */
    override fun getNotifyList(): Observable<BaseJson<List<Notify>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).notification

    }

    /**
     * Same request as MessageStatusModel.getUnreadCount, built from a JsonBody with no fields
     * added.
     */
    override fun getUnreadCount(): Observable<BaseJson<UnReadNotifyCount>> {
        val data = JsonBody()
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getUnreadNotifyCount(body)

    }
}
