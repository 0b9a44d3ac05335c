/*
 * Shows novel covers in a row. Each item's width is the screen width minus 5dp on both sides,
 * divided evenly by the number of items present when the holder is created.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.jalverex.chat.mvp.model.entry.MePlateNovel
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.image.ImageLoader
import com.jess.arms.utils.ArmsUtils

/**
 * 小说
 */
class MePlateNovelAdapter : BaseSuperAdapter<MePlateNovel, BaseViewHolder>(R.layout.item_me_plate_novel_item){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        val layoutParams = baseViewHolder.itemView.layoutParams
        // With a 1080px screen at density 3, the margins take 2 × 15px, leaving 1050px; three
        // items then get 350px each. Holders created earlier keep the width computed from the item
        // count at that time.
        layoutParams.width = this.getItemWidth(parent.context) / itemCount
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder, item: MePlateNovel) {
        ImageLoader.loadImage(holder.getView(R.id.riv_picture), item.novelCover)
    }

    fun getItemWidth(context: Context): Int {
        // Subtracts a 5dp margin for each side of the screen, converted to pixels.
        return ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 5f) * 2
    }
}
