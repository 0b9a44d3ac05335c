/*
 * Implements the AuxModel3 contract as an activity-scoped model with no server calls. It only
 * receives the repository manager, Gson and Application by injection and passes onDestroy to
 * BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.AuxModel3
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class GiftRecordModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AuxModel3 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
