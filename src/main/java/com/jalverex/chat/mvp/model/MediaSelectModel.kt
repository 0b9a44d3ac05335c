/*
 * Supplies the AuthApi model for an activity scope but declares no request methods of its own. It
 * only holds field-injected Gson and Application and leaves teardown to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.AuthApi
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class MediaSelectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuthApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
