/*
 * Lists titles and acts on one title by id through ChatApiService. fetchTitles reads the myRank
 * property. buyTitle and checkTitle forward rankId to upDataRank and upDataAddRank. Only the check
 * call is typed to carry a Boolean payload inside BaseJson.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.TitleService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Title
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TitleModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TitleService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchTitles(): Observable<BaseJson<MutableList<Title>>> =
            mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                    .myRank

    /**
     * rankId goes to upDataRank unchanged. The payload is typed Any, so no typed result comes
     * back.
     */
    override fun buyTitle(rankId: String): Observable<BaseJson<Any>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                .upDataRank(rankId)
    }

    /**
     * Same rankId as buyTitle, but the response is typed BaseJson<Boolean>, so callers read a
     * yes/no payload.
     */
    override fun checkTitle(rankId: String): Observable<BaseJson<Boolean>> {
        return  mRepositoryManager.obtainRetrofitService(ChatApiService::class.java) // 获取 服务
                .upDataAddRank(rankId)
    }
}
