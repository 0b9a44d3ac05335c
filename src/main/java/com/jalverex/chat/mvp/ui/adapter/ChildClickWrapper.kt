/*
 * Forwards a click on one child view of a cell to the adapter's child listener, if set, with the
 * child id, position and item.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View

class ChildClickWrapper<T : PictureVideoAdapter.MediaItem>(
    private val childId: Int,
    private val adapter: PictureVideoAdapter<T>,
    holder: PictureVideoAdapter.ViewHolder,
    private val position: Int,
    private val itemData: T
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.getChildClickListener()?.onChildClick(adapter, childId, position, itemData)
    }
}
