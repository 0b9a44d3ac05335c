/*
 * Loads pages of questions and submits an answer. fetchQuestions builds its JSON body from paging
 * values, while submitAnswer converts a whole Answer object. Both send their body through
 * ChatApiService obtained from the repository manager and return the Observable as is.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.chat.mvp.contract.QuestionService
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class QuestionChangeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuestionService {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Example: pageIndex 2 and pageSize 10 become a body holding only those two keys, which is
    // posted to getAllQuestionList.
    override fun fetchQuestions(pageIndex: Int, pageSize: Int): Observable<BaseJson<PageData<Question>>> {
        val params = JsonBody()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        val requestBody = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getAllQuestionList(requestBody)

    }

    override fun submitAnswer(answer: Answer): Observable<BaseJson<Any>> {
        // A fresh JsonBody converts the Answer object itself into the body, instead of adding keys
        // one by one as fetchQuestions does. The result goes to updateQuestion.
        val requestBody = JsonBody().toJsonRequestBody(answer)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateQuestion(requestBody)
    }
}
