/*
 * Activity-scoped model that adds no network calls. It fills the PayService contract through
 * BaseModel, and its onDestroy only calls the base version.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.PayService
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SearchListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PayService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
