/*
 * Implements the StubService contract as an activity-scoped model with no server calls. It keeps
 * only the injected repository manager, Gson and Application and defers onDestroy to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import app.chat.mvp.contract.StubService

@ActivityScope
class GuideModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    StubService {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
