/*
 * Adapter for a grid of chosen media where each cell has a delete button, capped at maxCount
 * items. Its rebuildItems trims the data to the cap and, once the cap is reached with keepWhenFull
 * set, shows the data alone without the add or take-photo cell. The companion factories choose
 * layouts and mode, then set the cap and flags before any data is added.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import com.jalverex.love.R

class PictureVideoDeleteAdapter(
    itemLayoutId: Int,
    takePhotoLayoutId: Int,
    adapterMode: Int
) : PictureVideoAdapter<PictureVideoAdapter.MediaItem>(
    itemLayoutId,
    takePhotoLayoutId,
    adapterMode
) {
    private var maxCount = 0
    private var showCount = false
    private var keepWhenFull = false

    // Trims the data to maxCount; once full, the add cell is left out when keepWhenFull is set
    override fun rebuildItems() {
        val data = getData()
        if (getDataSize() > maxCount) {
            // Copies first because a subList of data would be a view into the list being cleared;
            // example: maxCount 9 with 11 items keeps the first 9.
            val items = ArrayList(data)
            data.clear()
            data.addAll(items.subList(0, maxCount))
        }
        if (data.size == maxCount && keepWhenFull) {
            getDisplayItems().clear()
            getDisplayItems().addAll(getData())
            notifyDataSetChanged()
        } else {
            super.rebuildItems()
        }
    }

    override fun convertItem(holder: ViewHolder, data: MediaItem) {
        holder.setImage(R.id.riv_picture, data.url)
        holder.setVisible(R.id.iv_play, data.isVideo)
        // Registering here, before bindClickListeners runs, is what gives the delete icon its
        // listener.
        holder.registerClickable(R.id.iv_delete)
    }

    override fun convertFooter(holder: ViewHolder) {
        // Shows filled count over the cap, e.g. 3/9; in single-select mode the take-photo cell is
        // bound here too.
        holder.setText2(R.id.tv_count, "${getDataSize()}/$maxCount")
        holder.setVisible(R.id.tv_count, showCount)
    }

    override fun bindClickListeners(holder: ViewHolder, position: Int, data: MediaItem) {
        super.bindClickListeners(holder, position, data)
        // Replaces the child listeners just set by super with ones that also remove the item.
        for (childId in holder.clickableIds) {
            holder.getView<View>(childId).setOnClickListener(
                DeleteClickWrapper(childId, this, holder, data, position)
            )
        }
    }

    companion object {
        fun createSingleSelect(maxCount: Int): PictureVideoDeleteAdapter {
            return createAdapter(
                R.layout.item_picture_video_delete,
                R.layout.item_add_picture_video3,
                PictureVideoAdapter.ADAPTER_SINGLE_SELECT,
                maxCount,
                showCount = true,
                keepWhenFull = true
            )
        }

        fun createMultiSelect(
            maxCount: Int,
            showCount: Boolean,
            keepWhenFull: Boolean
        ): PictureVideoDeleteAdapter {
            return createAdapter(
                R.layout.item_picture_video_delete,
                R.layout.item_add_picture_video,
                PictureVideoAdapter.ADAPTER_MULTI_SELECT,
                maxCount,
                showCount,
                keepWhenFull
            )
        }

        fun createAlternateAdapter(
            maxCount: Int,
            showCount: Boolean,
            keepWhenFull: Boolean
        ): PictureVideoDeleteAdapter {
            return createAdapter(
                R.layout.item_picture_video_delete2,
                R.layout.item_add_picture_video2,
                PictureVideoAdapter.ADAPTER_MULTI_SELECT,
                maxCount,
                showCount,
                keepWhenFull
            )
        }

        private fun createAdapter(
            itemLayoutId: Int,
            takePhotoLayoutId: Int,
            adapterMode: Int,
            maxCount: Int,
            showCount: Boolean,
            keepWhenFull: Boolean
        ): PictureVideoDeleteAdapter {
            // The cap and flags are set after construction; the base constructor only adds the
            // marker and does not call rebuildItems, so nothing reads them earlier.
            return PictureVideoDeleteAdapter(itemLayoutId, takePhotoLayoutId, adapterMode).apply {
                this.maxCount = maxCount
                this.showCount = showCount
                this.keepWhenFull = keepWhenFull
            }
        }
    }
}
