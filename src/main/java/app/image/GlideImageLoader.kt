/*
 * Glide-backed image engine for the Matisse picker: each callback builds RequestOptions that
 * center-crop and resize to the requested size, then loads the Uri into the given view. GIF calls
 * use asGif so they play animated, thumbnails show the passed placeholder until ready, and full
 * images get HIGH priority. The context and view arrive nullable but are asserted with !!, so a
 * null one throws NullPointerException before any load starts.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

class GlideImageLoader : ImageEngine {

    override fun loadGifImage(
        context: Context?,
        width: Int,
        height: Int,
        imageView: ImageView?,
        uri: Uri?
    ) {
        val mRequestOption = RequestOptions()
            .centerCrop()
            .override(width, height)

        // override(width, height) makes Glide decode at the requested size rather than at full
        // resolution.
        Glide.with(context!!)
            .asGif()
            .load(uri)
            .apply(mRequestOption)
            .into(imageView!!)
    }

    override fun loadThumbnail(
        context: Context?,
        size: Int,
        placeholderId: Drawable?,
        view: ImageView?,
        uri: Uri?
    ) {
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(placeholderId)
            .override(size, size)

        // asBitmap decodes a single still frame, so a GIF thumbnail shown here does not animate.
        Glide.with(context!!)
            .asBitmap()
            .load(uri)
            .apply(requestOptions)
            .into(view!!)
    }

    override fun loadImage(
        context: Context?,
        width: Int,
        height: Int,
        imageView: ImageView?,
        url: Uri?
    ) {
        val mRequestOption = RequestOptions()
            .centerCrop()
            .override(width, height)
            .priority(Priority.HIGH)

        Glide.with(context!!)
            .load(url)
            .apply(mRequestOption)
            .into(imageView!!)
    }

    override fun loadGifThumbnail(
        context: Context?,
        size: Int,
        placeholderId: Drawable?,
        gifView: ImageView?,
        uri: Uri?
    ) {
        val mRequestOption = RequestOptions()
            .centerCrop()
            .placeholder(placeholderId)
            .override(size, size)

        Glide.with(context!!)
            .asGif()
            .load(uri)
            .apply(mRequestOption)
            .into(gifView!!)
    }
}
