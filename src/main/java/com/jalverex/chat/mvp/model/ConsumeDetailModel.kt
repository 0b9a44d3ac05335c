/*
 * Fragment-scoped model built by Dagger with the repository manager. It implements
 * LiveGiftModelBase without overriding anything from it in this class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.LiveGiftModelBase
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ConsumeDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveGiftModelBase {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        // Just delegates to BaseModel.onDestroy so the base teardown still runs.
        super.onDestroy()
    }
}
