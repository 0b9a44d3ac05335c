/*
 * Activity-scoped SpareModel implementation that adds no request methods. It holds only the
 * injected Gson and Application fields, and its onDestroy defers entirely to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.SpareModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class StarCoinRecordDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        SpareModel {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
