package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.chat.main.mvp.contract.LiveAttentionApi
import app.arms.base.integration.RepositoryManager

/**
 * Declares no requests of its own. It only satisfies LiveAttentionApi and receives gson and
 * application by field injection.
 */
@FragmentScope
class LiveAttentionModel @Inject
constructor(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), LiveAttentionApi {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
