/*
 * Activity-scoped model with no requests of its own. It fills the AlbumApi contract on top of
 * BaseModel, and teardown is left to the base onDestroy.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.AlbumApi
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SetLocationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AlbumApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
