package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.EmptyModel
import m.m.a.d.j_2

/**
 * Has no requests of its own. gson and application are field-injected after construction, so they
 * are not yet set inside the constructor.
 */
@FragmentScope
class RechargeWithdrawSuccessModel @Inject
constructor(repositoryManager: j_2) : BaseModel(repositoryManager), EmptyModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
