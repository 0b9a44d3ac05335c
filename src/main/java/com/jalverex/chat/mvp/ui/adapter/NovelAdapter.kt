/*
 * Binds Novel entries to item_novel rows with cover image, book name, description and author.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader

class NovelAdapter : BaseSuperAdapter<Novel, BaseViewHolder>(R.layout.item_novel) {

    override fun convert(holder: BaseViewHolder, item: Novel) {
        with(holder) {
            // Null fields become empty strings so every bind overwrites all four views.
            ImageLoader.loadImage(getView<ImageView>(R.id.iv_picture), item.picUrl ?: "", 10)
            setText(R.id.tv_name, item.bookName ?: "")
                  .setText(R.id.tv_detail, item.bookDesc ?: "")
                  .setText(R.id.tv_author, item.authorName ?: "")
        }
    }
}
