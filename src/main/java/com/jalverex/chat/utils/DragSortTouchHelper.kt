/*
 * Reorders RecyclerView items by dragging, with swiping turned off. ItemTouchHelper asks this
 * callback for movement flags, then calls onMove each time the dragged item passes another one.
 * Each move is passed on as a pair of adapter positions to the listener, which has to reorder the
 * data and notify the adapter itself.
 */
package com.jalverex.chat.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragSortTouchHelper(onDragFinishListener: OnDragFinishListener) : ItemTouchHelper.Callback() {

    private val dragFinishListener: OnDragFinishListener? = onDragFinishListener

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grid items can be dragged in all four directions; with any other layout manager, drags
        // are limited to up and down.
        if (recyclerView.layoutManager is GridLayoutManager) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        } else {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        dragFinishListener?.onItemMoved(recyclerView, fromPosition, toPosition)
        // Always reports the move as done, so ItemTouchHelper keeps dragging from the new
        // position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    interface OnDragFinishListener {
        fun onItemMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int)
    }
}
