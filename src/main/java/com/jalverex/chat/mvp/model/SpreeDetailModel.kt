package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.CollectModel
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

/**
 * Fragment-scoped; defines no requests for CollectModel, only injected fields and the lifecycle
 * hook.
 */
@FragmentScope
class SpreeDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
