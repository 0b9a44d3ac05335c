package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import io.reactivex.Observable
import app.core.mvp.base.BaseModel

interface QuestionService : BaseModel {
    /**
     * Paged by page and pageSize; the result is PageData wrapped in BaseJson.
     */
    fun fetchQuestions(page: Int, pageSize: Int): Observable<BaseJson<PageData<Question>>>

    fun submitAnswer(answer: Answer): Observable<BaseJson<Any>>
}
