/*
 * Implements ReportModel2 with no calls of its own. The fragment-scoped instance holds the
 * repository manager through BaseModel, gets gson and application by field injection, and leaves
 * cleanup in onDestroy to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.ReportModel2

@FragmentScope
class PersonMovementModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReportModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
