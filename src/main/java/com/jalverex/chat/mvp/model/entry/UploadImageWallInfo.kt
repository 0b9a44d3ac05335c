package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One photo-wall upload: the picked media for slot `sort` (1 to 4). An empty oldPhotoId adds a
 * new photo, otherwise that photo is replaced.
 */
@Parcelize
data class UploadImageWallInfo(
    val oldPhotoId: String?,
    val sort: Int,
    val source: MediaBean
) : UploadInfo(), Parcelable {

    /**
     * The wall shown in the slot while the upload runs: the local file as photoKey and no
     * photoId yet, so it reads as not effective (uploading).
     */
    fun convertToImageWall(): ImageWall {
        return ImageWall(
            source.duration.toString(),
            source.size.toString(),
            source.path,
            0,
            "",
            0,
            "${source.width},${source.height}",
            sort,
            source.photoKeyType,
            "1"
        )
    }
}
