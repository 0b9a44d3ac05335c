/*
 * Parcelable product picture that PictureVideoAdapter shows as an image, never as a video.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductPictureDto(
    var pictureKey: String,
    var pictureKeyUrl: String?,
    /**
     * 图片序号 0 主图
     */
    var pictureOrder: Int
) : Parcelable, PictureVideoAdapter.MediaItem {
    /**
     * A null pictureKeyUrl gives an empty string, so url is never null.
     */
    override val url: String
        get() = if (pictureKeyUrl != null) pictureKeyUrl!! else ""

    /**
     * Set once at construction (pictureOrder 0 gives 1, any other order gives 0); changing
     * pictureOrder later does not update it.
     */
    var isMaster = if (pictureOrder == 0) 1 else 0

    override val isVideo: Boolean
        get() = false
}
