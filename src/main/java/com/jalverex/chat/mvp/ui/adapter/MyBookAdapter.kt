/*
 * Binds NovelReadRecord entries to item_my_book rows. Valid records show their cover, name and a
 * chapter-progress line. Invalid records show a fixed placeholder image and empty texts.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader

class MyBookAdapter(context: Context) : BaseSuperAdapter<NovelReadRecord, BaseViewHolder>(R.layout.item_my_book) {

    /**
     * Resolved once from the constructor's context. Each row replaces every '*' in it, so readdir
     * 3 and maxdir 120 give "3/120" in place of the '*'.
     */
    private val chaptersLabel = context.getString(R.string.read_chapters)

    override fun convert(holder: BaseViewHolder, item: NovelReadRecord) {
        with(holder) {
            val picture = getView<ImageView>(R.id.iv_picture)
            if (item.isEffective) {
                ImageLoader.loadImage(picture, item.picUrl ?: "", 10)
                setText(R.id.tv_name, item.bookName ?: "")
                setText(R.id.tv_progress, chaptersLabel.replace("*", "${item.readdir}/${item.maxdir}"))
            } else {
                ImageLoader.loadImage(picture, R.mipmap.image_wall_red_bg, 10)
                setText(R.id.tv_name, "")
                setText(R.id.tv_progress, "")
            }
        }
    }
}
