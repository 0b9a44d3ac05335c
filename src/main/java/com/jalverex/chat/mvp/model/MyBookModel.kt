/*
 * Activity-scoped model that loads the bookshelf's novel reading records one page at a time. It
 * builds a JsonBody and returns the service Observable wrapped as PageData.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.NovelRecordModel

@ActivityScope
class MyBookModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NovelRecordModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getNovelReadRecords(page:Int, limit: Int): Observable<BaseJson<PageData<NovelReadRecord>>> {

        // This endpoint uses the keys "curr" and "limit" instead of currentPage and pageSize. For
        // example, page 3 with limit 20 sends curr=3 and limit=20.
        val jsonBody = JsonBody()
        jsonBody.put("curr",page)
        jsonBody.put("limit",limit)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getBookShelfPage(jsonBody.toRequestBody())
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
