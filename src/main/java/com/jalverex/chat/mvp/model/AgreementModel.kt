/*
 * Implements NoticeApi with no request methods of its own; it passes the repository manager to
 * BaseModel, receives Gson and Application by field injection, and forwards onDestroy to
 * BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.NoticeApi
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AgreementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeApi {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
