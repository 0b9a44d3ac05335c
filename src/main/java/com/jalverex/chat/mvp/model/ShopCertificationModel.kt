/*
 * Satisfies the SpareModel2 contract with no requests of its own. It only holds Gson and
 * Application fields that Dagger injects after construction, and onDestroy just delegates to
 * BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.SpareModel2
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class ShopCertificationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SpareModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
