/*
 * Feeds a banner with TrendsAppendix pages, each built from one layout that holds both an image
 * view and a JzvdStd player. Binding shows one of the two according to isVideo. For a video, the
 * image is hidden and cleared and the URL goes to VideoPlayHelper.playVideo; for a picture, the
 * image loads through ImageLoader and the player is hidden. When a page is detached from the
 * window, its player is passed to VideoPlayHelper.cancelAndRelease.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import cn.jzvd.JzvdStd
import com.jalverex.chat.mvp.model.entry.TrendsAppendix
import com.jalverex.love.R
import com.youth.banner.adapter.BannerAdapter
import app.common.util.VideoPlayHelper

/**
 * 动态附件Banner适配器
 * 支持图片和视频
 */
class MovementAppendixAdapter(mDatas: List<TrendsAppendix>?)
    : BannerAdapter<TrendsAppendix, MovementAppendixAdapter.ViewHolder>(mDatas) {

    /**
     * Starts with an empty mutable list, so pages can be supplied later.
     */
    constructor() : this(mutableListOf())

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pictureView: ImageView = itemView.findViewById(R.id.pv_picture)
        val playerView: JzvdStd = itemView.findViewById(R.id.jz_player)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.findViewById<JzvdStd>(R.id.jz_player)?.let {
            VideoPlayHelper.cancelAndRelease(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movement_appendix, parent, false)

        // Fresh MATCH_PARENT params replace the ones from inflation, so each page fills the
        // banner.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: TrendsAppendix, position: Int, size: Int) {
        if (data.isVideo()) {
            holder.pictureView.visibility = View.GONE
            // Clearing the image drops any picture left over from a holder that was previously
            // bound to an image page.
            holder.pictureView.setImageResource(0)
            holder.playerView.visibility = View.VISIBLE
            val videoUrl = data.appendixKey
            VideoPlayHelper.playVideo(holder.itemView.context, holder.playerView, videoUrl)
        } else {
            holder.pictureView.visibility = View.VISIBLE
            ImageLoader.loadImage(holder.pictureView, data.appendixKey)
            holder.playerView.visibility = View.GONE
        }
    }
}
