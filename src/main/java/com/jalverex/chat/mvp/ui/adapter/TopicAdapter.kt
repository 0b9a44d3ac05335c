/*
 * Binds Topic entries to rows showing a picture loaded from headPortrait, the content prefixed
 * with "#", and a video count.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Topic
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.item_topic.view.*

class TopicAdapter(context: Context) : BaseSuperAdapter<Topic, BaseViewHolder>(R.layout.item_topic) {

    private val totalVideoText = context.getString(R.string.total_video)

    override fun convert(helper: BaseViewHolder, item: Topic) {
        ImageLoader.loadImage(helper.itemView.iv_picture, item.headPortrait, 2)
        helper.itemView.tv_content.text = "#" + item.content
        // Every "0" character in the resource text is replaced by the count, so a count of 12 puts
        // "12" where each "0" was.
        helper.itemView.tv_count.text = totalVideoText.replace("0", item.count.toString())
    }
}
