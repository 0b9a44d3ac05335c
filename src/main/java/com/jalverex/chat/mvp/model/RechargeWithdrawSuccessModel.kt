/*
 * Fragment-scoped model that makes no requests of its own. It only fills the EmptyModel contract
 * on top of BaseModel, and its onDestroy just defers to the base class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.EmptyModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class RechargeWithdrawSuccessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmptyModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
