/*
 * Base for banners that mix images and videos, one player view per page. Subclasses decide for
 * each item through isVideo and getUrl; onBindView then either starts the video or loads the URL
 * as a still into the player's poster, and pages leaving the window have their player released.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import cn.jzvd.JzvdStd
import cn.jzvd.customjzvd.MyJzvdStd
import com.jalverex.love.R
import com.youth.banner.adapter.BannerAdapter
import app.common.util.VideoPlayHelper

abstract class BaseMediaAdapter<T> : BannerAdapter<T, BaseMediaAdapter.ViewHolder>(ArrayList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // onBindView casts the root of this layout to MyJzvdStd, so the root has to be that view
        // type.
        val view =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false))
        val layoutParams = ViewGroup.LayoutParams(-1, -1)
        view.itemView.layoutParams = layoutParams
        return view
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val itemView = holder.itemView
        // The check guards the cast, since only a JzvdStd can be handed to cancelAndRelease.
        if (itemView is JzvdStd) {
            VideoPlayHelper.cancelAndRelease(itemView)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindView(holder: ViewHolder, data: T, position: Int, size: Int) {
        val myJzvdStd: MyJzvdStd = holder.itemView as MyJzvdStd
        /**
         * The scale type is set again on every bind, so both images and video posters keep their
         * aspect ratio inside the page.
         */
        myJzvdStd.posterImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        val isVideo = isVideo(data)
        if (isVideo) {
            VideoPlayHelper.playVideo(holder.itemView.context, myJzvdStd, getUrl(data))
        } else {
            myJzvdStd.posterImageView?.let { ImageLoader.loadImage(it, getUrl(data)) }
        }
        myJzvdStd.G0(isVideo)
        myJzvdStd.H0(isVideo)
    }

    abstract fun isVideo(data: T): Boolean

    abstract fun getUrl(data: T): String
}
