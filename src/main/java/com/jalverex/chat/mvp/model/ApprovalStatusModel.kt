/*
 * Implements LevelApi with no requests; unlike the activity-scoped models it is @FragmentScope, so
 * one instance lives per fragment component, holding its injected Gson and Application.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.LevelApi
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ApprovalStatusModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LevelApi {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
