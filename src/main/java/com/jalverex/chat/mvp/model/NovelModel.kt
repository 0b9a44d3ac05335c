package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.NovelModel2
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 小说数据处理
 */
@ActivityScope
class NovelModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NovelModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    // Read records are paged by curr and limit alone, with no gender or sort field.
    override fun getReadRecordPage(curr: Int, limit: Int): Observable<BaseJson<PageData<NovelReadRecord>>> {
        val params = JsonBody()
        params.put("curr", curr)
        params.put("limit", limit)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .listReadHistoryByPage(body)
    }

    override fun getNovelPage(curr: Int, limit: Int): Observable<BaseJson<PageData<Novel>>> {
        val params = JsonBody()
        // The two novel lists differ only in sort key and endpoint: last_index_update_time here,
        // visit_count in getFavoriteNovelPage.
        params.put("sort", "last_index_update_time")
        // UserPrefs is created on every call, so gender is read each time rather than cached in
        // this model.
        val userPrefs = UserPrefs(mApplication)
        // workDirection is 1 when the user is not male and 0 when male; here it is an Int, while
        // the search and type-list models send "0" or "1" as strings.
        val gender = if (!userPrefs.isMale()) 1 else 0
        params.put("workDirection", gender)
        params.put("curr", curr)
        params.put("limit", limit)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .searchNovel(body)
    }

    override fun getFavoriteNovelPage(curr: Int, limit: Int): Observable<BaseJson<PageData<Novel>>> {
        val params = JsonBody()
        params.put("sort", "visit_count")
        val userPrefs = UserPrefs(mApplication)
        val gender = if (!userPrefs.isMale()) 1 else 0
        params.put("workDirection", gender)
        params.put("curr", curr)
        params.put("limit", limit)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .findNovel(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
