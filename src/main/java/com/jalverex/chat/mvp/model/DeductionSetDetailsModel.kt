/*
 * Activity-scoped model that Dagger constructs from the repository manager. It implements
 * CartModel and adds no methods of its own.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.CartModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class DeductionSetDetailsModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CartModel {

    // Filled by member injection after construction. Reading this lateinit field earlier throws.
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
