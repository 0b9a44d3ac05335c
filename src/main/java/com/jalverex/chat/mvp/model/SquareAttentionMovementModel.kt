/*
 * An activity-scoped TaskService model that declares no requests. It inherits the repository
 * manager from BaseModel, receives Gson and Application through field injection, and delegates
 * onDestroy to the parent.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.TaskService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SquareAttentionMovementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TaskService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
