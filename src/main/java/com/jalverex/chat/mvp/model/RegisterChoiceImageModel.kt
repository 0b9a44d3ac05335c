/*
 * Fragment-scoped model that adds no network calls. It only fills the LiveGiftModel contract
 * through BaseModel, and teardown is left wholly to BaseModel's onDestroy.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.LiveGiftModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class RegisterChoiceImageModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveGiftModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
