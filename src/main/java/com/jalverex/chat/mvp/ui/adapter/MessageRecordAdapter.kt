package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.image.ImageLoader
import app.chat.upload.FragmentHelper
import logging.core.Logger
import com.jess.arms.utils.ArmsUtils

class MessageRecordAdapter(context: Context) :
        BaseSuperAdapter<MessageRecord, BaseViewHolder>(R.layout.item_message_record),
        OnItemClickListener, OnItemLongClickListener {
    /**
     * Placeholder texts are read once, here, rather than on every bind.
     */
    val receiveOneMsgText = context.getString(R.string.recive_one_msg)
    val mojiText = context.getString(R.string.message_recorde_moji)
    val imageText = context.getString(R.string.message_recorde_image)
    val audioText = context.getString(R.string.message_recorde_audio)
    val videoText = context.getString(R.string.message_recorde_video)
    val linkText = context.getString(R.string.message_recorde_link)
    val locationText = context.getString(R.string.message_recorde_location)
    val giftText = context.getString(R.string.message_recorde_gift)
    // 当前选中的消息记录
    var selectedPosition = -1
    // 是否是编辑模式
    var editMode = false
    var listener: MessageRecordListener? = null
    // 未读消息property bg res
    var unreadBgRes = R.drawable.shape_ff3b30_bg_10dp_radius
    var unreadEditBgRes = R.drawable.shape_circle_f75574_color
    // 未读消息property width
    var unreadWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    var unreadEditWidth = ArmsUtils.dip2px(context, 10f)
    // 未读消息property height
    var unreadHeight = ArmsUtils.dip2px(context, 16f)
    var unreadEditHeight = ArmsUtils.dip2px(context, 10f)

    init {
        setOnItemLongClickListener(this)
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.log("position:$position")
        // Tapping the selected row clears the selection. Any other tap is passed to the listener
        // and leaves the selection unchanged.
        if (position == selectedPosition) {
            selectPosition(-1)
        } else {
            listener?.onRecordClick(getItem(position), position)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        Logger.log("position:$position")
        selectPosition(position)
        // Returning true consumes the long press, so the same gesture does not also count as a
        // click.
        return true
    }

    override fun setNewInstance(list: MutableList<MessageRecord>?) {
        // A new list starts with nothing selected.
        selectedPosition = -1
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: MessageRecord) {
        val rivHeader = holder.getView<ImageView>(R.id.riv_header)
        val ivHeaderBox = holder.getView<ImageView>(R.id.iv_header_box)
        FragmentHelper.setHeaderImage(rivHeader, ivHeaderBox, item.headPortrait, item.headFrame, item.isMan)
        holder.setText(R.id.tv_time, item.time).setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_detail, when {
            // A locked record always shows the generic text, whatever its messageType. Unlisted
            // types show the message itself.
            item.isLock == "1" -> receiveOneMsgText
            item.messageType == 9 -> giftText
            item.messageType == -1 -> mojiText
            item.messageType == 1 -> imageText
            item.messageType == 2 -> audioText
            item.messageType == 3 -> videoText
            item.messageType == 4 || item.messageType == 5 -> linkText
            item.messageType == 6 -> locationText
            else -> item.message
        })
                .setText(R.id.tv_un_read_number, if (editMode) "" else item.unreadNumber.toString())
                .setGone(R.id.tv_un_read_number, item.unreadNumber <= 0)
                .setBackgroundResource(R.id.tv_un_read_number, if (editMode) unreadEditBgRes else unreadBgRes)
        holder.getView<TextView>(R.id.tv_un_read_number).layoutParams.width = if (editMode) unreadEditWidth else unreadWidth
        holder.getView<TextView>(R.id.tv_un_read_number).layoutParams.height = if (editMode) unreadEditHeight else unreadHeight
        // Setting layoutParams again makes the view lay out with the changed width and height.
        holder.getView<TextView>(R.id.tv_un_read_number).layoutParams = holder.getView<TextView>(R.id.tv_un_read_number).layoutParams

        val ivTitle = holder.getView<ImageView>(R.id.iv_title)
        if (item.rank.isNullOrEmpty()) {
            ivTitle.setImageResource(0)
        } else {
            ImageLoader.loadImage(ivTitle, item.rank)
        }
        holder.getView<TextView>(R.id.tv_delete)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The position is read when the tap happens, not when the row was bound.
                        listener?.onRecordDelete(item, holder.layoutPosition)
                    }
                })
        // The delete button is visible only on the row whose layoutPosition minus A() equals
        // selectedPosition.
        holder.setGone(R.id.tv_delete, holder.layoutPosition - A() != selectedPosition)

    }

    fun selectPosition(position: Int) {
        this.selectedPosition = position
        // A full refresh is needed so the previously selected row also hides its delete button.
        notifyDataSetChanged()
    }

    interface MessageRecordListener {
        fun onRecordClick(record: MessageRecord, position: Int)
        fun onRecordDelete(record: MessageRecord, position: Int)
    }
}
