/*
 * Fragment-scoped model with no requests of its own. It fills the AvatarModel contract through
 * BaseModel, and its onDestroy only calls the base version.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.AvatarModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class RegisterChoiceSexModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AvatarModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
