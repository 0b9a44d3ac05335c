package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.NovelApi
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class NovelTypeListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NovelApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun loadNovels(
        type: String,
        pageIndex: String,
        pageSize: String
    ): Observable<BaseJson<PageData<Novel>>> {
        val params = JsonBody()
        // type is sent as catId and paging stays as strings; for example type "3", pageIndex "1",
        // pageSize "20" give catId "3", curr "1", limit "20".
        params.put("catId", type)
        params.put("curr", pageIndex)
        params.put("limit", pageSize)
        params.put("sort", "visit_count")
        val userPrefs = UserPrefs(mApplication)
        // Same mapping as NovelSearchListModel: "0" for male, "1" otherwise, always with sort
        // visit_count.
        val gender = if (userPrefs.isMale()) "0" else "1"
        params.put("workDirection", gender)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getSearchNovelType(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
