/*
 * A fragment-scoped ProfileApi model whose only method, onDestroy, calls BaseModel's version. Gson
 * and Application arrive by Dagger field injection after the constructor runs.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ProfileApi
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class SquareMovementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProfileApi {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
