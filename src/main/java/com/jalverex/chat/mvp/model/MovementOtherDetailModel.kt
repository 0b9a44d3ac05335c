/*
 * Model for an activity-scoped screen that implements ScheduleModel but adds no requests of its
 * own. It holds only the repository manager, Gson and Application, and its teardown is
 * BaseModel's.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.ScheduleModel

@ActivityScope
class MovementOtherDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ScheduleModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
