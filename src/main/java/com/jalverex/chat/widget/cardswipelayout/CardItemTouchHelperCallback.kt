/*
 * Drives swipes of the top card through ItemTouchHelper. A dragged card tilts with its travel
 * while the listener hears the ratio and side. A swiped card's item leaves dataList and the
 * adapter, the listener is told which item and position went, and reset follows once the adapter
 * is empty.
 */
package com.jalverex.chat.widget.cardswipelayout

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.RecyclerSwipeCallback
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Lets the top card of a CardLayoutManager stack be swiped to the left or right. A swiped card's
 * item leaves both the adapter and dataList, and the listener is told.
 */
class CardItemTouchHelperCallback<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val dataList: MutableList<T>
) : ItemTouchHelper.Callback() {

    private var listener: RecyclerSwipeCallback<T>? = null

    fun setOnSwipeListener(listener: RecyclerSwipeCallback<T>?) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only the top card swipes; the cards below it and the empty view stay put.
        if (viewHolder.itemViewType == BaseQuickAdapter.EMPTY_VIEW || viewHolder.adapterPosition != 0) return 0
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // A holder with no adapter position, or a position past the end of the data, is ignored.
        if (position == RecyclerView.NO_POSITION || position >= adapter.data.size) return
        val item = adapter.data[position]
        // dataList loses the first element equal to the item, then the adapter row is removed at
        // the same position.
        dataList.remove(item)
        adapter.removeAt(position)
        // A ratio of 0 with direction 0 is sent first, the same values onChildDraw sends for a
        // card at rest, before the listener hears of the change.
        listener?.onItemSwiping(viewHolder, 0f, 0)
        listener?.onItemChanged(viewHolder, item, position)
        if (adapter.data.isEmpty()) {
            listener?.reset()
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val threshold = recyclerView.width * getSwipeThreshold(viewHolder)
        // Example: a width of 1000 and the default threshold of 0.5 give 500. A dX of -250 makes
        // the ratio -0.5, a tilt of -7.5 degrees reported as LEFT, while a dX of 800 is held at 1,
        // a tilt of 15 degrees.
        val ratio = if (threshold > 0) (dX / threshold).coerceIn(-1f, 1f) else 0f
        viewHolder.itemView.rotation = ratio * MAX_ROTATION
        val direction = when {
            dX < 0 -> ItemTouchHelper.LEFT
            dX > 0 -> ItemTouchHelper.RIGHT
            else -> 0
        }
        listener?.onItemSwiping(viewHolder, ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The rotation is this callback's own, not the helper's, so it is undone here once the
        // helper has finished with the view.
        viewHolder.itemView.rotation = 0f
    }

    companion object {
        private const val MAX_ROTATION = 15f
    }
}
