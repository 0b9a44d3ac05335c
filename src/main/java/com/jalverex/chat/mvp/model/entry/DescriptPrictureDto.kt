/*
 * Describes one ordered picture that can go into a Parcelable and is shown as a media item that is
 * never a video.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DescriptPrictureDto(
        var pictureKey: String,
        var pictureKeyUrl: String?,
        var pictureOrder: Int
) : Parcelable, PictureVideoAdapter.MediaItem {
    /**
     * This is a body property, so it is not written to the parcel and equals ignores it.
     */
    var isDescript: Int = 1

    override val url: String
        get() = pictureKeyUrl ?: ""

    override val isVideo: Boolean
        get() = false
}
