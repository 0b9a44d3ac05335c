/*
 * Model with no requests of its own: it passes the repository manager to BaseModel, gets Gson and
 * Application by field injection, and forwards onDestroy unchanged.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.mvp.IModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AboutModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
