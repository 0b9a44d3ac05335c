package com.jalverex.chat.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import app.mvp.contract.AuxModel4
import com.jess.arms.integration.IRepositoryManager

/**
 * Declares no requests of its own. It only satisfies AuxModel4 and receives gson and
 * application by field injection.
 */
@FragmentScope
class LiveAttentionModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AuxModel4 {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
