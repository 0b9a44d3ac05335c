package com.jalverex.chat.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils

/**
 * Shows tv_flag for a loaded picture whose intrinsic height exceeds ArmsUtils.getScreenHeight for the view's context,
 * and hides it otherwise.
 */
class PictureLoadCallback(private val holder: BaseViewHolder, private val view: ImageView) : ImageLoader.LoadCallback<Drawable> {

    override fun onResourceReady(resource: Drawable?) {
        holder.getView<TextView>(R.id.tv_flag)
            .visibility = if (resource != null && resource.intrinsicHeight > ArmsUtils.getScreenHeight(view.context)) View.VISIBLE else View.GONE
    }


    override fun onLoadFailed() {
        // Hiding here stops a recycled row from keeping the flag of its previous picture.
        holder.getView<TextView>(R.id.tv_flag).visibility = View.GONE
    }

}
