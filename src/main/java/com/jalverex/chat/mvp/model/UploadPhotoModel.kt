/*
 * Fragment-scoped model implementing VipApi, built by Dagger with the repository manager passed on
 * to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.VipApi
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class UploadPhotoModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VipApi {

    /**
     * Set by Dagger after construction; reading gson or application before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }


}
