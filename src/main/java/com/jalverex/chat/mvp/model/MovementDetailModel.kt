/*
 * Activity-scoped StoreFollowModel that adds no requests of its own. It only carries
 * field-injected Gson and Application and calls the BaseModel teardown on destroy.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.StoreFollowModel
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class MovementDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreFollowModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
