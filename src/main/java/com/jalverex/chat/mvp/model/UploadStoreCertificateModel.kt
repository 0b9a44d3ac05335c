/*
 * Fragment-scoped PlaceholderService model whose only behaviour is forwarding onDestroy to
 * BaseModel; Dagger supplies the repository manager through the constructor.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.chat.mvp.contract.PlaceholderService

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class UploadStoreCertificateModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PlaceholderService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Calls super so that BaseModel's own teardown still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
