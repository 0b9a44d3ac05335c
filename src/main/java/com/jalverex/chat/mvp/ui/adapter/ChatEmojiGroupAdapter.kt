/*
 * Shows one image for each EmojiGroup, taken from its emoticonGroupKey, and uses the same default
 * emoji drawable as the single-emoji list for loading and error states.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 表情分组适配器.
 */
class ChatEmojiGroupAdapter :
    BaseSuperAdapter<EmojiGroup, BaseViewHolder>(R.layout.item_emoji_type) {

    override fun convert(holder: BaseViewHolder, item: EmojiGroup) {
        ImageLoader.loadImageWithPlaceholder(
            holder.getView<View>(R.id.iv_picture) as ImageView,
            item.emoticonGroupKey,
            R.mipmap.chat_emoji_default,
            R.mipmap.chat_emoji_default
        )
    }
}
