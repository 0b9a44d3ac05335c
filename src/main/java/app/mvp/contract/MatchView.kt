/*
 * Declares view callbacks for matching: questions with a finished flag, empty and no-more states,
 * notices, loading and pages of match users.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.Question
import com.jess.arms.mvp.IView

interface MatchView : IView {
    fun showQuestion(question: Question, isFinished: Boolean)

    fun showNoMore()

    fun showEmpty()

    fun showNotice(content: String)

    fun showMatchUsers(users: MutableList<MatchUser>, isLoadMore: Boolean)

    fun setLoading(loading: Boolean)
}
