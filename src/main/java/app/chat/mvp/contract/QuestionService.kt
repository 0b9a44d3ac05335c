/*
 * Model contract that fetches Question items one page at a time by page number and page size, and
 * submits one Answer; both return BaseJson Observables.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface QuestionService : IModel {
    fun fetchQuestions(page: Int, pageSize: Int): Observable<BaseJson<PageData<Question>>>

    fun submitAnswer(answer: Answer): Observable<BaseJson<Any>>
}
