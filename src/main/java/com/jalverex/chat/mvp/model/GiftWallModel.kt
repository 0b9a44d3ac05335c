/*
 * Loads the gift wall for an activity-scoped presenter. It reads the giftWall property of the
 * ChatApiService Retrofit service from the repository manager and returns the reply as an
 * Observable of BaseJson<GiftWallInfo>.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.GiftWallModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class GiftWallModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GiftWallModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getGiftWall(): Observable<BaseJson<GiftWallInfo>> {
        // No arguments are sent; the property read maps to a getter on the service interface.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).giftWall
    }
}
