/*
 * Supplies two Spree results from ChatApiService: getSpree reads the charmSprees property and
 * loadSpree reads personalSprees. Both are parameterless getters that return Observables, and each
 * request runs on subscription.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.SpreeModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Spree
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SpreeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SpreeModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getSpree(): Observable<BaseJson<Spree>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).charmSprees
    }

    /**
     * Both methods return BaseJson<Spree> and only the endpoint differs, so a caller picks the
     * list by picking the method.
     */
    override fun loadSpree(): Observable<BaseJson<Spree>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).personalSprees
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
