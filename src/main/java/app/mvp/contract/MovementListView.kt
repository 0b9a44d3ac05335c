/*
 * Declares view callbacks for liked and saved movements and for comments with a total count, plus
 * access to an Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementListView : IView {
    fun getActivity(): Activity
    fun onMovementLiked(movement: Movement)
    fun onMovementSaved(movement: Movement)
    fun showCommentCount(total: Int)
    fun showComments(list: List<CommentBean>, first: Boolean)
}
