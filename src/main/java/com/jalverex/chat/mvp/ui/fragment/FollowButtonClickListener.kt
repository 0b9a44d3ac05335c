/*
 * Handles the follow button: it reads the anchor info from the fragment and asks the presenter to
 * follow or unfollow that user, depending on isFollowed. It passes along a subscriber that updates
 * the clicked view when the result arrives. Errors go through the fragment's RxErrorHandler by way
 * of ErrorHandleSubscriber. Nothing happens if the anchor info is null or the presenter is null.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter
import com.jalverex.love.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class FollowButtonClickListener(private val context: Context,
                                private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val anchorInfo: AnchorInfo = fragment.getAnchorInfo() ?: return
        // An anchor that is already followed leads to unfollowUser paired with
        // FollowResultSubscriber; otherwise followUser is paired with UnfollowResultSubscriber.
        if (anchorInfo.isFollowed) {
            (fragment.presenter as LiveBroadcastCommunicatePresenter?)?.unfollowUser(
                anchorInfo.userId, FollowResultSubscriber(fragment.getRxErrorHandler(), this, v))
        } else {
            (fragment.presenter as LiveBroadcastCommunicatePresenter?)?.followUser(
                anchorInfo.userId, UnfollowResultSubscriber(fragment.getRxErrorHandler(), this, v))
        }
    }

    /**
     * When a result arrives, sets the clicked view's text to R.string.to_follow; the text is the
     * same whatever the Boolean value is.
     */
    class FollowResultSubscriber(rxErrorHandler: RxErrorHandler,
                                 listener: FollowButtonClickListener, view: View)
        : ErrorHandleSubscriber<Boolean>(rxErrorHandler) {
        private val listener: FollowButtonClickListener
        private val view: View

        override fun onNext(t: Boolean) {
            setFollowButtonText(t)
        }

        /**
         * The clicked view must be a TextView, or the cast throws ClassCastException.
         */
        private fun setFollowButtonText(followed: Boolean) {
            (view as TextView).setText(listener.context.getString(R.string.to_follow))
        }

        init {
            this.listener = listener
            this.view = view
        }
    }

    /**
     * When a result arrives, sets the text to R.string.attention_cancel and then hides the view
     * with GONE, whatever the Boolean value is.
     */
    class UnfollowResultSubscriber(rxErrorHandler: RxErrorHandler,
                                   listener: FollowButtonClickListener,
                                   view: View) : ErrorHandleSubscriber<Boolean>(rxErrorHandler) {
        private val listener: FollowButtonClickListener
        private val view: View

        override fun onNext(t: Boolean) {
            setUnfollowButtonText(t)
        }

        private fun setUnfollowButtonText(followed: Boolean) {
            (view as TextView).setText(listener.context.getString(R.string.attention_cancel))
            (view as TextView).setVisibility(View.GONE)
        }

        init {
            this.listener = listener
            this.view = view
        }
    }
}
