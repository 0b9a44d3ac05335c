/*
 * Requests one page of a book's chapter list. It packs bookId, curr and limit into a JSON body and
 * posts that body to getDirectoriesPage. The result, a PageData page of Chapter entries in
 * BaseJson, is handed back unsubscribed.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.ChapterModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.model.entry.PageData
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class NovelChapterListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ChapterModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun fetchChaperList(bookId: String, curr: Int, limit: Int): Observable<BaseJson<PageData<Chapter>>> {
        // These keys are the field names the endpoint receives. For bookId "42", curr 1 and limit
        // 20, the body holds exactly those three pairs.
        val requestParams = JsonBody()
        requestParams.put("bookId", bookId)
        requestParams.put("curr", curr)
        requestParams.put("limit", limit)
        val body = requestParams.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getDirectoriesPage(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
