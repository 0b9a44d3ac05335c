package com.jalverex.chat.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Picture
import com.jalverex.love.R
import com.youth.banner.adapter.BannerAdapter

/**
 * **描述:** 商品详细适配器.
 */
class GoodDetailAdapter(data: List<Picture>) : BannerAdapter<Picture, GoodDetailAdapter.ViewHolder>(data) {

    /**
     * The layout params are forced to MATCH_PARENT in both dimensions, whatever item_good
     * declares, so each page fills the banner.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_good, parent, false)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: Picture, position: Int, size: Int) {
        // The image is loaded from pictureKeyUrl with no placeholder or empty check.
        ImageLoader.loadImage(holder.imageView, data.pictureKeyUrl)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_picture)
    }
}
