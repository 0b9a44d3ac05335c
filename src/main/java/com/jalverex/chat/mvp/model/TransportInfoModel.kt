/*
 * Activity-scoped MarkerService implementation with no calls of its own. It holds only the
 * injected Gson and Application fields, and its onDestroy does nothing beyond BaseModel's cleanup.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.chat.mvp.contract.MarkerService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class TransportInfoModel @Inject constructor
    (repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        MarkerService {


    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
