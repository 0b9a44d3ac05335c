/*
 * Shows each Emoji as one image, loaded from its emoticonKey with a default emoji drawable while
 * loading and on error.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Emoji
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 表情适配器.
 */
class ChatEmojiAdapter :
    BaseSuperAdapter<Emoji, BaseViewHolder>(R.layout.item_emoji) {

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        // The same default mipmap is used as both the placeholder and the error image, so a failed
        // load looks like a pending one.
        ImageLoader.loadImageWithPlaceholder(
            holder.getView<View>(R.id.iv_picture) as ImageView,
            item.emoticonKey,
            R.mipmap.chat_emoji_default,
            R.mipmap.chat_emoji_default
        )
    }
}
