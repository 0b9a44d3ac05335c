/*
 * Provides the SignOutModel contract with a single network call, issued through the Retrofit
 * ChatApiService obtained from the repository manager. One instance exists per activity scope.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.mvp.contract.SignOutModel
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class MessageLockModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignOutModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * signOut requests isHaveLock and returns its Observable. The call runs only once the caller
     * subscribes.
     */
    override fun signOut(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .isHaveLock()
    }
}
