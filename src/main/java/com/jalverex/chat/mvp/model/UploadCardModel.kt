/*
 * Activity-scoped model built by Dagger through its injected constructor, which hands the
 * repository manager to BaseModel; besides onDestroy it only holds field-injected Gson and
 * Application.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.TagApi
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class UploadCardModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TagApi {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }


}
