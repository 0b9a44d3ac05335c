package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ImageWallService
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

/**
 * Fragment-scoped. gson and application are field-injected after construction.
 */
@FragmentScope
class HomeModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ImageWallService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // Loads the image wall in one call with no paging parameters.
    override fun getImageList(): Observable<BaseJson<List<ImageWall>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getImageList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
