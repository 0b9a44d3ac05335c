/*
 * Declares quiz and matching model calls, each an RxJava Observable of a BaseJson result; paging
 * takes Ints for questions but Strings for match users.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface QuizService : IModel {
    fun fetchQuestions(page: Int, pageSize: Int): Observable<BaseJson<PageData<Question>>>

    fun submitTags(lookUser: List<String>): Observable<BaseJson<Any>>

    /**
     * Sends a whole list of Answer at once, whereas submitAnswer below takes only a question id.
     */
    fun submitAnswers(answer: List<Answer>): Observable<BaseJson<Any>>

    fun finishQuiz(): Observable<BaseJson<Any>>

    fun fetchQuizStatus(): Observable<BaseJson<String>>

    fun fetchMatchUsers(
        page: String,
        size: String
    ): Observable<BaseJson<PageData<MatchUser>>>

    fun submitAnswer(questionId: String): Observable<BaseJson<Any>>

    fun skipQuestion(id: String): Observable<BaseJson<Any>>
}
