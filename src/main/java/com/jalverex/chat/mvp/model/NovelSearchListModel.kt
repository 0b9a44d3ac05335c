package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.NovelService
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class NovelSearchListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NovelService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun fetchNovels(
        key: String,
        pageIndex: String,
        pageSize: String
    ): Observable<BaseJson<PageData<Novel>>> {
        val params = JsonBody()
        params.put("keyword", key)
        // Keyword search always sorts by visit_count and filters by workDirection: "0" for male
        // users, "1" otherwise, the same mapping NovelModel sends as an Int.
        params.put("sort", "visit_count")
        val userPrefs = UserPrefs(mApplication)
        val gender = if (userPrefs.isMale()) "0" else "1"
        params.put("workDirection", gender)
        // Paging values are the caller's strings, unparsed, so a non-numeric pageIndex reaches the
        // server unchanged.
        params.put("curr", pageIndex)
        params.put("limit", pageSize)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .searchNovelByPage(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
