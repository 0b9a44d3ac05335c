/*
 * Fragment-scoped model implementing SettingsModel2; Dagger passes the repository manager to
 * BaseModel, and apart from onDestroy forwarding to super it only holds injected Gson and
 * Application.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.SettingsModel2
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class WealthTakModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SettingsModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }


}
