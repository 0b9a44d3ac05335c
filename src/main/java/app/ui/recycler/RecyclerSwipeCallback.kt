package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Told about the cards of a swipeable stack (see com.jalverex.chat.widget.cardswipelayout).
 */
interface RecyclerSwipeCallback<T> {

    /**
     * While the top card is moved: ratio runs from -1 (fully to the left) to 1 (fully to the
     * right) of the swipe threshold; direction is ItemTouchHelper.LEFT, RIGHT or 0 at rest.
     */
    fun onItemSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int)

    /**
     * The card of item was swiped off the stack; it is already gone from the data list, and
     * position is where it stood.
     */
    fun onItemChanged(viewHolder: RecyclerView.ViewHolder?, item: T, position: Int)

    /**
     * The last card was swiped off; the stack is empty.
     */
    fun reset()
}
