/*
 * Activity-scoped model with no requests of its own. It fills the HistoryModel contract through
 * BaseModel, and its onDestroy only defers to the base class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.HistoryModel
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SearAddressListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HistoryModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
