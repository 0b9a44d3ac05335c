/*
 * Glide transformation rounding a bitmap's corners by a pixel radius fixed at construction; the
 * cache key, equals and hashCode derive only from that radius, so Glide can reuse matching
 * results.
 */
package app.chat.upload

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the corners of a loaded bitmap; radius is in dp and turned into pixels with the
 * context's density.
 */
class RoundedCornersTransformation(context: Context, radius: Int) : BitmapTransformation() {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
     * 0.5 = 8.0, so 8 px.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radiusPx".toByteArray(CHARSET))
    }

    /**
     * Equal pixel radii mean equal transformations, even when they came from different dp values
     * and densities.
     */
    override fun equals(other: Any?) = other is RoundedCornersTransformation && other.radiusPx == radiusPx

    override fun hashCode() = ID.hashCode() + radiusPx

    companion object {
        private const val ID = "app.chat.upload.RoundedCornersTransformation"
    }
}
