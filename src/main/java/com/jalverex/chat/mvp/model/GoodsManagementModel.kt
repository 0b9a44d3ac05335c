/*
 * Implements the FollowModel contract as an activity-scoped model with no server calls of its own.
 * It holds the injected repository manager, Gson and Application and defers onDestroy to
 * BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.FollowModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class GoodsManagementModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    FollowModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
