/*
 * Fragment-scoped StatisticsModel implementation with no request methods of its own. It keeps only
 * the injected Gson and Application fields and defers onDestroy to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.StatisticsModel
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class Test1Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        StatisticsModel {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
