/*
 * Forwards a request body built by the caller to getLoveList and returns one page of LoveUser
 * entries in PageData, wrapped in BaseJson. Paging and filter fields are set by the caller, not
 * here.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.LoveUserModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class MyLoveModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LoveUserModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * 拉取用户信息
     */
    override fun getLoveUsers(requestBody: RequestBody): Observable<BaseJson<PageData<LoveUser>>> {
        // The body goes out unchanged, and this model adds no fields of its own.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getLoveList(requestBody)
    }

    // Adds nothing to BaseModel's teardown, so keep the super call if cleanup is added here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
