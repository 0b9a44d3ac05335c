/*
 * Feeds a banner with advertising pages, each an image plus a notice text. onCreateHolder inflates
 * full-size pages and onBindView fills them: an empty item gets the loading placeholder, and any
 * other item hands its photo to ImageLoader with a Glide listener. That listener writes the
 * outcome onto the row's notice and into the item's loadSuccess flag, so the Advertising objects
 * themselves carry the load state.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.love.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.youth.banner.adapter.BannerAdapter

class AdvertisingAdapter(context: Context, data: List<Advertising>) :
    BannerAdapter<Advertising, AdvertisingAdapter.ViewHolder>(data) {

    /**
     * Both texts are resolved once per adapter rather than on every bind; failText is also colored
     * through TextFormatter at this point.
     */
    private val loadingText: CharSequence = context.getString(R.string.loading)
    private val failText: CharSequence = TextFormatter.setColorFrom(context.getString(R.string.load_fail_and_again), 5,
        ContextCompat.getColor(context, R.color.cl_950ef0))

    override fun onBindView(holder: ViewHolder, data: Advertising, position: Int, size: Int) {
        // An empty item shows the loading placeholder and loading text, and no image request is
        // made for it.
        if (data.isEmpty) {
            holder.picture.setImageResource(R.mipmap.advertising_loading)
            holder.notice.text = loadingText
        } else {
            ImageLoader.loadImage(
                holder.picture, data.photo, R.mipmap.advertising_loading,
                R.mipmap.advertising_load_fail, object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled here, so the target is not
                    // handed the failure itself; the row shows the colored retry text instead.
                    override fun onLoadFailed(e: GlideException?, model: Any?,
                                              target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        holder.notice.visibility = View.VISIBLE
                        holder.notice.text = failText
                        data.loadSuccess = false
                        return true
                    }

                    // Returning false lets Glide put the drawable into the view as usual, while
                    // the notice is hidden and the item marked as loaded.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        holder.notice.visibility = View.GONE
                        data.loadSuccess = true
                        return false
                    }
                })
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_advertising,
                parent, false))
        // -1 is MATCH_PARENT on both sides, so each page fills the banner.
        val layoutParams = ViewGroup.LayoutParams(-1,  -1)
        view.itemView.layoutParams = layoutParams
        return view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picture: ImageView = itemView.findViewById(R.id.riv_picture)
        val notice: TextView = itemView.findViewById(R.id.tv_notice)
    }
}
