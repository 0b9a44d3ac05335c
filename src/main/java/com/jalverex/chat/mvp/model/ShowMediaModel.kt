/*
 * Implements RoomModel without any network calls, one instance per activity scope. Dagger sets its
 * lateinit Gson and Application fields, and reading them before injection throws.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.RoomModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class ShowMediaModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RoomModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
