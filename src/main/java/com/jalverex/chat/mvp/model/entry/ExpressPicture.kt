/*
 * Wraps a picture key and URL as a PictureVideoAdapter.MediaItem, supplying the URL and marking it
 * as not a video.
 */
package com.jalverex.chat.mvp.model.entry

import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter

/**
 * 快递实体类
 *
 * @Description:      快递实体类
 */
class ExpressPicture(
    val expressPictureKey: String,
    val expressPictureUrl: String
) : PictureVideoAdapter.MediaItem {
    override val url: String
        get() = expressPictureUrl
    /**
     * Fixed at false, so this item is never handled as a video.
     */
    override val isVideo: Boolean
        get() = false
}
