/*
 * Reads and changes per-friend visibility permissions. fetchPermission passes a friend id to
 * getPersonalPermission, and changePermission sends that id with a status string to
 * lookOverDataPurview. Both return the ChatApiService Observable without transforming it.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.mvp.contract.PermissionService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PersonalPermission
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TAPermissionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        PermissionService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchPermission(friendId: String): Observable<BaseJson<PersonalPermission>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getPersonalPermission(friendId)
    }

    /**
     * status is passed through as a String with no validation, so the caller must supply a value
     * in the form the service expects.
     */
    override fun changePermission(friendId: String, status: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .lookOverDataPurview(friendId, status)
    }
}
