/*
 * Implements SignService with no calls of its own. The activity-scoped instance holds the
 * repository manager through BaseModel, gets gson and application by field injection, and leaves
 * cleanup in onDestroy to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.SignService

@ActivityScope
class PlayVideoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
