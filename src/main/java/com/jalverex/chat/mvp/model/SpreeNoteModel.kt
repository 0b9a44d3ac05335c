/*
 * Provides the ShareService contract with nothing beyond what BaseModel supplies, plus Gson and
 * Application fields that Dagger injects. onDestroy only calls the base implementation.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ShareService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SpreeNoteModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ShareService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
