/*
 * View contract for comments: it receives comment lists flagged as load-more or not, a comment
 * count and a signal to finish refresh, and exposes its Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.CommentBean

interface CommentView : IView {
    fun finishRefresh()
    fun getActivity(): Activity
    fun showCommentCount(commentNum: Int)
    fun showComments(momentList: List<CommentBean>, isLoadMore: Boolean)
}
