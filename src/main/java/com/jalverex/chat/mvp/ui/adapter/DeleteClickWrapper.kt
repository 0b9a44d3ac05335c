/*
 * Handles a click on a child view of a delete-adapter cell: it removes the item from the adapter's
 * data, which rebuilds the list, then reports the click to the child listener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View

class DeleteClickWrapper(
    private val childId: Int,
    private val adapter: PictureVideoDeleteAdapter,
    holder: PictureVideoAdapter.ViewHolder,
    private val itemData: PictureVideoAdapter.MediaItem,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.removeItem(itemData)
        adapter.getChildClickListener()?.onChildClick(
            adapter,
            childId,
            position,
            itemData
        )
    }
}
