/*
 * Fragment-scoped model that Dagger constructs with the repository manager. It implements
 * FeedService without overriding any of its methods in this class.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.FeedService
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ChangeContactPersonModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        // Only chains to BaseModel.onDestroy. Dropping the super call would skip the base class
        // teardown.
        super.onDestroy()
    }

}
