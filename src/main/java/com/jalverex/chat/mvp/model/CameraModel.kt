/*
 * Activity-scoped model that Dagger builds from the repository manager. It implements ReadModel
 * without overriding anything from it here.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ReadModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class CameraModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReadModel {

    // Member-injected after construction, so as a lateinit property it throws if read before then.
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
