package com.jalverex.chat.widget.cardswipelayout

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the first items of the adapter out as a stack of cards, the first on top and each one
 * below it a little smaller and lower. A touch on the top card starts its swipe through
 * touchHelper.
 */
class CardLayoutManager(
    private val recyclerView: RecyclerView,
    private val touchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = minOf(itemCount, MAX_SHOW)
        // The bottom card is added first, so the top card is drawn last and gets the touches.
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecoratedWithMargins(
                view, widthSpace / 2, heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )
            val level = minOf(position, MAX_SHOW - 1)
            view.scaleX = 1 - SCALE_GAP * level
            view.scaleY = 1 - SCALE_GAP * level
            view.translationY = (TRANS_Y_GAP * level * view.resources.displayMetrics.density)
            if (position == 0) {
                view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        recyclerView.getChildViewHolder(v)?.let { touchHelper.startSwipe(it) }
                    }
                    false
                }
            } else {
                view.setOnTouchListener(null)
            }
        }
    }

    companion object {
        private const val MAX_SHOW = 3
        private const val SCALE_GAP = 0.05f
        private const val TRANS_Y_GAP = 12f
    }
}
