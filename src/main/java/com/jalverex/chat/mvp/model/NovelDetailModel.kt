/*
 * Holds the book-detail requests: read a book's read history, delete it, save progress to the
 * bookshelf, and load a book with its chapter counts. Each method builds a fresh JsonBody keyed by
 * bookId, adds any extra fields, turns it into a request body and posts it to one service call. No
 * state is kept between calls, so they can run in any order.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.jess.arms.integration.IRepositoryManager
import app.mvp.contract.ReadHistoryService
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class NovelDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ReadHistoryService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun fetchReadHistory(bookId: Long): Observable<BaseJson<NovelReadHistory>> {
        val params = JsonBody()
        params.put("bookId", bookId)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .readHistoryByUserId(body)
    }

    override fun saveReadProgress(bookId: Long, preContentId: Long): Observable<BaseJson<Any>> {
        // Progress is saved through addBookShelf, with preContentId sent alongside bookId.
        // deleteReadHistory below uses the matching deleteBookShelf call.
        val params = JsonBody()
        params.put("bookId", bookId)
        params.put("preContentId", preContentId)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .addBookShelf(body)
    }

    override fun deleteReadHistory(bookId : Long): Observable<BaseJson<Any>> {
        val params = JsonBody()
        params.put("bookId", bookId)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .deleteBookShelf(body)
    }

    override fun fetchBookDetail(bookId: Long, newChaptersSize: String, chaptersSize: String): Observable<BaseJson<Book>> {
        // newChaptersSize is sent as dirSum and chaptersSize as nearSum, so the parameter names do
        // not match the keys. Both stay as the strings given.
        val params = JsonBody()
        params.put("bookId", bookId)
        params.put("dirSum", newChaptersSize)
        params.put("nearSum", chaptersSize)
        val body = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getBookDirectories(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
