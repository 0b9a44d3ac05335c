/*
 * View contract receiving a list of Question items with a has-more flag, and the Answer after it
 * has been submitted.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.Question
import com.jess.arms.mvp.IView

interface QuestionView : IView {
    fun showQuestions(questions: List<Question>, hasMore: Boolean)

    fun showAnswerResult(answer: Answer)
}
