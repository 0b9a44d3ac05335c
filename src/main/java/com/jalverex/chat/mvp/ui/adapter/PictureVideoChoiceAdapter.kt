/*
 * Picker grid adapter with a take-photo cell first, where tapping a cell's choice area toggles it
 * in an ordered selection. The first selected item's type decides which limit applies, and items
 * MediaStorage.isSameMediaKind rejects against it are ignored until the selection is empty. Each
 * toggle refreshes the whole grid so selected cells show their order number and unselected cells
 * are masked once full.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.RelativeLayout
import app.chat.upload.MediaStorage
import app.chat.upload.TextFormatter
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.love.R

class PictureVideoChoiceAdapter(
    private val maxImageCount: Int,
    private val maxVideoCount: Int
) : PictureVideoAdapter<MediaBean>(
    R.layout.item_picture_video_flag,
    R.layout.item_take_photo,
    PictureVideoAdapter.ADAPTER_SINGLE_SELECT
) {
    private val selectedItems = mutableListOf<MediaBean>()
    private var choiceListener: ChoiceChangeListener? = null

    fun toggleItem(data: MediaBean) {
        if (selectedItems.isNotEmpty() && !MediaStorage.isSameMediaKind(selectedItems[0].mimeType, data.mimeType)) {
            return
        }
        if (maxImageCount <= 0 && MediaStorage.isImageType(data.mimeType)) {
            return
        }
        if (maxVideoCount <= 0 && MediaStorage.isVideoType(data.mimeType)) {
            return
        }
        // Deselecting skips the full check, so it works at the limit; later items move up one in
        // the numbering.
        if (selectedItems.contains(data)) {
            selectedItems.remove(data)
            choiceListener?.onChoiceChanged(data, false)
            notifyDataSetChanged()
            return
        }
        // Example: maxImageCount 3 with three images selected makes a fourth image tap do nothing.
        if (isSelectionFull()) {
            return
        }
        selectedItems.add(data)
        choiceListener?.onChoiceChanged(data, true)
        notifyDataSetChanged()
    }

    override fun convertItem(holder: ViewHolder, data: MediaBean) {
        holder.setImage(R.id.riv_picture, data.path)
        if (MediaStorage.isVideoType(data.mimeType)) {
            holder.setVisible(R.id.tv_duration, true)
            holder.setText2(R.id.tv_duration, TextFormatter.formatDuration(data.duration, false))
        } else {
            holder.setVisible(R.id.tv_duration, false)
        }
        if (selectedItems.contains(data)) {
            // The badge shows selection order, index plus one, so the second item picked shows 2.
            holder.setText2(R.id.tv_choice, (selectedItems.indexOf(data) + 1).toString())
            holder.setBackground(R.id.tv_choice, R.drawable.shape_a320ff_bg_20dp_radius)
        } else {
            holder.setText2(R.id.tv_choice, "")
            holder.setBackground(R.id.tv_choice, R.mipmap.picture_video_unchoice)
        }
        // When full, unselected cells are masked while selected ones stay open so they can still
        // be deselected.
        holder.setVisible(R.id.v_mask, isSelectionFull() && !selectedItems.contains(data))
    }

    override fun convertFooter(holder: ViewHolder) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Three square cells per row
        val size = (ArmsUtils.getScreenWidth(parent.context) - ArmsUtils.dip2px(parent.context, 22f)) / 3
        holder.itemView.layoutParams = ViewGroup.LayoutParams(size, size)
        return holder
    }

    /**
     * Taps on rl_choice toggle selection; taps elsewhere in the cell still reach the item listener
     * set by super.
     */
    override fun bindClickListeners(holder: ViewHolder, position: Int, data: MediaBean) {
        super.bindClickListeners(holder, position, data)
        holder.getView<RelativeLayout>(R.id.rl_choice).setOnClickListener {
            toggleItem(data)
        }
    }

    /**
     * Full when the kind of the first selected item has reached its own limit; an empty selection
     * is never full.
     */
    fun isSelectionFull(): Boolean {
        return when {
            selectedItems.isNotEmpty() &&
                    MediaStorage.isImageType(selectedItems[0].mimeType) &&
                    selectedItems.size >= maxImageCount -> true
            selectedItems.isNotEmpty() &&
                    MediaStorage.isVideoType(selectedItems[0].mimeType) &&
                    selectedItems.size >= maxVideoCount -> true
            else -> false
        }
    }

    fun getSelectedItems(): ArrayList<MediaBean> {
        return ArrayList(selectedItems)
    }

    /**
     * Replaces the selection as given, without the kind and limit checks of toggleItem.
     */
    fun setSelectedItems(data: List<MediaBean>) {
        selectedItems.clear()
        selectedItems.addAll(data)
        notifyDataSetChanged()
    }

    fun setChoiceListener(listener: ChoiceChangeListener?) {
        this.choiceListener = listener
    }

    fun getSelectedCount(): Int = selectedItems.size

    /*
     * The selection and the picker cell under the names the media picker screen calls.
     */
    fun getChoiceData(): ArrayList<MediaBean> = getSelectedItems()

    fun setChoiceData(data: List<MediaBean>) = setSelectedItems(data)

    fun getChoiceCount(): Int = getSelectedCount()

    /**
     * Rebuilding restores the take-photo marker after removeMarkers.
     */
    fun showAddItem() = rebuildItems()

    interface ChoiceChangeListener {
        fun onChoiceChanged(data: MediaBean, selected: Boolean)
    }
}
