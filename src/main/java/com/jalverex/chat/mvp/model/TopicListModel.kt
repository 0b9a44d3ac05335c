/*
 * Runs a paged topic search for a fragment. searchTopics writes the page, size and key into a
 * JsonBody, converts it to a request body, and returns the findSubject Observable from
 * ChatApiService. The model keeps no search state, so every page request must carry all three
 * values again.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.TopicSearchService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jalverex.chat.mvp.model.entry.Topic
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Function: 接入Model层 获取数据
 */
@FragmentScope
class TopicListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TopicSearchService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All three values go into one JsonBody body. searchKey is sent as given, empty included,
     * and currentPage and pageSize are not range-checked.
     */
    override fun searchTopics(currentPage: Int, pageSize: Int, searchKey: String): Observable<BaseJson<SearchResult<Topic>>> {
        // Each call builds a fresh JsonBody, so entries from an earlier search never carry over
        // into the next one.
        val params = JsonBody()
                .apply {
                    put("currentPage", currentPage)
                    put("pageSize", pageSize)
                    put("searchKey", searchKey)
                }
        // toRequestBody runs only after apply has added all three keys.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
                .findSubject(params.toRequestBody())
    }
}
