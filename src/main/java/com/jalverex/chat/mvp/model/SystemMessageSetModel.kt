package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.mvp.contract.NotifyService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped. Every method fetches ChatApiService from the repository manager when called; no
 * service reference is kept in a field.
 */
@ActivityScope
class SystemMessageSetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NotifyService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun fetchNotifies(): Observable<BaseJson<List<Notify>>> =
            mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                    .getSystemNotice()

    /**
     * notifyId is not validated, and the same kind of id serves both markNotifyRead and
     * deleteNotify.
     */
    override fun markNotifyRead(notifyId: String): Observable<BaseJson<Any>> =
            mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                    .openNotify(notifyId)

    override fun deleteNotify(notifyId: String): Observable<BaseJson<Any>> =
            mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                    .closeNotify(notifyId)

    /**
     * This calls a different endpoint from fetchNotifies, and both return BaseJson<List<Notify>>.
     */
    override fun fetchUnreadNotifies(): Observable<BaseJson<List<Notify>>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .shopNotifyList

    override fun onDestroy() {
        super.onDestroy()
    }

}
