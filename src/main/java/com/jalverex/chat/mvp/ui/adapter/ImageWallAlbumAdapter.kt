package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.love.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages, one per MediaBean. The adapter starts with an empty list.
 */
class ImageWallAlbumAdapter : BannerAdapter<MediaBean, ImageWallAlbumAdapter.ViewHolder>(ArrayList<MediaBean>()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The ImageView is the whole item view, which is why onBindView can cast itemView
        // directly.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(imageView)
    }

    override fun onBindView(
        holder: ViewHolder,
        data: MediaBean,
        position: Int,
        size: Int
    ) {
        // The same mipmap is passed for both drawable arguments.
        ImageLoader
            .loadImage(holder.itemView as ImageView, data.path, R.mipmap.image_wall_operation, R.mipmap.image_wall_operation)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
