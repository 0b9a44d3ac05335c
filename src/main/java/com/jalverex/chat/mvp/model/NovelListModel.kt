package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.NovelTypeService
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelType
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped model that only fetches novel categories.
 */
@ActivityScope
class NovelListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NovelTypeService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * 拉取小说分类
     */
    override fun fetchNovelTypes(): Observable<BaseJson<List<NovelType>>> {
        // No parameters are sent; categories come back as a List, not a PageData page.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .listBookCategory()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
