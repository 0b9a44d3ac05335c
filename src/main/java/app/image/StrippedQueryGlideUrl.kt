/*
 * Glide URL whose cache key drops everything from "?e=" on, so one image requested with varying
 * queries shares a cache entry.
 */
package app.image

import com.bumptech.glide.load.model.GlideUrl

/**
 * 缓存键去掉 "?e=" 及其后面的部分
 */
class StrippedQueryGlideUrl(private val rawUrl: String?) : GlideUrl(rawUrl) {

    fun getQuerySuffix(): String {
        val url = rawUrl!!
        url.indexOf("?e=")
        val startIndex = url.indexOf("?e=")

        if (startIndex != -1) {
            val endIndex = url.length
            if (endIndex != -1) {
                return url.substring(startIndex, endIndex)
            }
            return url.substring(startIndex)
        }

        return ""
    }

    /**
     * Example: a/b.jpg?e=9&t=1 is keyed as a/b.jpg, while a url without ?e= is keyed as itself.
     */
    override fun getCacheKey(): String? {
        val query = getQuerySuffix()
        return rawUrl!!.replace(query, "")
    }
}
