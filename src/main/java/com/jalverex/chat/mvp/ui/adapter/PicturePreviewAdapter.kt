package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.image.ImageLoader
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils

class PicturePreviewAdapter(layoutResId: Int) :BaseSuperAdapter<String, BaseViewHolder>(layoutResId) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Cell width is ArmsUtils.getScreenWidth minus twice ArmsUtils.dip2px(11f), divided by 3 and truncated. For example,
        // 1080 minus 2 × 33 gives 338 per cell. Height copies width, so cells are square.
        val w = calcItemWidth(parent.context) / 3
        viewHolder.itemView.layoutParams.width = w
        viewHolder.itemView.layoutParams.height = viewHolder.itemView.layoutParams.width

        return viewHolder
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.iv_picture)
        ImageLoader.loadWithCallback(imageView, item, 5,  GifFlagCallback(holder))
    }


    fun calcItemWidth(context: Context) = ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 11f) * 2
}
