/*
 * Satisfies StoreOrderModel for one activity without adding any request. It only takes injected
 * Gson and Application fields and defers onDestroy to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.StoreOrderModel
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class LiveEndModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StoreOrderModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
