/*
 * Auto-plays the video in the first fully visible item when scrolling stops, and pauses the
 * current Jzvd player once it is partly off screen or its item is detached. One instance must be
 * registered both as a scroll listener and as a child attach-state listener. playerViewId must be
 * set to the player's view id inside each item. The layout manager must be a LinearLayoutManager,
 * or the cast throws.
 */
package com.jalverex.chat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

class MyAutoPlayRecyclerViewListener : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    private val visibleRect = Rect()
    private var lastPosition = 0
    var playerViewId = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Timber.d("newState:$newState")
        val layoutManage = recyclerView.layoutManager as LinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = layoutManage.findFirstCompletelyVisibleItemPosition()
            // Playback starts only when the fully visible position differs from the last one
            // recorded, or after -1 (no fully visible item) was recorded. Since lastPosition
            // starts at 0, an item at position 0 is not started on the first idle.
            if (position != lastPosition || lastPosition == -1) {
                lastPosition = position
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
                if (viewHolder != null) {
                    //点击完全可见条目的播放按钮，自动播放
                    viewHolder.itemView.findViewById<JzvdStd>(playerViewId)?.apply {
                        startButton?.performClick()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        checkPlayerVisibility()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val player = view.findViewById<JzvdStd>(playerViewId)
        if (player != null && player == Jzvd.CURRENT_JZVD) {
            // Runs only when the detached child holds the current player.
            Jzvd.goOnPlayOnPause()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
    }

    private fun checkPlayerVisibility() {
        val player = Jzvd.CURRENT_JZVD ?: return
        player.getLocalVisibleRect(visibleRect)
        // The player counts as visible only while its whole height is shown. For example, a 300 px
        // player with 250 px on screen gets paused.
        if (visibleRect.height() != player.height) {
            Jzvd.goOnPlayOnPause()
        }
    }
}
