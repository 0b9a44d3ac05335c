/*
 * Toggles a row's tv_flag label as an image-load callback, so that a picture list can mark
 * animated images. On success the label is shown only when the loaded Drawable is a Glide
 * GifDrawable. A failed load leaves the label as it was.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.image.ImageLoader
import com.jalverex.love.R
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 动态图显示"动"标记的回调
 * 用于判断图片是否为GIF动图，并显示相应标记
 *
 * @param holder RecyclerView的ViewHolder，用于控制标记View的显示
 */
class GifFlagCallback(private val holder: BaseViewHolder) : ImageLoader.LoadCallback<Drawable> {

    /**
     * 图片加载成功后的回调
     * 如果加载的是GIF，则显示"动"标记；否则隐藏标记
     *
     * @param resource 图片的Drawable
     */
    override fun onResourceReady(resource: Drawable?) {
        // A null resource is not a GifDrawable, so it hides the label.
        holder.getView<TextView>(R.id.tv_flag)
            .visibility = if (resource is GifDrawable) View.VISIBLE else View.GONE
    }

    /**
     * 图片加载失败后的回调（空实现）
     * 当前子类不处理加载失败的情况
     */
    override fun onLoadFailed() {

    }
}
