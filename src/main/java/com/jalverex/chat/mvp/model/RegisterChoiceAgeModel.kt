/*
 * Fragment-scoped model with no requests of its own. It fills the EmptyAuxModel contract on top of
 * BaseModel, and its onDestroy does nothing beyond the base class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.EmptyAuxModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class RegisterChoiceAgeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmptyAuxModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
