package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.QuizService
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * Fragment-scoped, so this instance lives with the fragment's component rather than the
 * activity's.
 */
@FragmentScope
class MatchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuizService {

    /**
     * Injected after construction; reading before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun fetchQuizStatus(): Observable<BaseJson<String>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .checkIsQuestion()
    }

    /**
     * Page values go in as the Strings the caller passes. For example, "2" and "10" put pageIndex
     * "2" and pageSize "10" in the body.
     */
    override fun fetchMatchUsers(pageNo: String, pageSize: String): Observable<BaseJson<PageData<MatchUser>>> {
        val data = JsonBody()
        data.put("pageIndex", pageNo)
        data.put("pageSize", pageSize)
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getIndexMatching(body)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * userId is forwarded unchanged; there is no blank or null-string check here.
     */
    override fun submitAnswer(userId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setAnswerError(userId)
    }

    override fun skipQuestion(userId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager
            .obtainRetrofitService(ChatApiService::class.java)
            .setAnswerCorrect(userId)
    }

    /**
     * Uses the same pageIndex and pageSize keys as fetchMatchUsers, but typed Int. Keep both
     * methods in step if the keys change.
     */
    override fun fetchQuestions(pageIndex: Int, pageSize: Int): Observable<BaseJson<PageData<Question>>> {
        val data = JsonBody()
        data.put("pageIndex", pageIndex)
        data.put("pageSize", pageSize)
        val body = data.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getOneQuestion(body)
    }

    /**
     * The lookUser list is serialized whole as the body, so an empty list is still sent.
     */
    override fun submitTags(lookUser: MutableList<String>): Observable<BaseJson<Any>> {
        val body = JsonBody().toJsonRequestBody(
            lookUser
        )
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .leaveIndex(body)
    }

    /**
     * The whole answer list is sent in one request, not one request per Answer.
     */
    override fun submitAnswers(answer: MutableList<Answer>): Observable<BaseJson<Any>> {
        val body = JsonBody().toJsonRequestBody(
            answer
        )
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setQuestionList(body)
    }

    /**
     * The body is built from a JsonBody with no fields added.
     */
    override fun finishQuiz(): Observable<BaseJson<Any>> {
        val body = JsonBody().toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .setDefaultQuestion(body)
    }
}
