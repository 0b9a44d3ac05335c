/*
 * Holds what a user entered for a new movement (media, text, location, visibility, subjects) as a
 * parcelable payload and turns it into two shapes: a Movement for local display and a
 * PublishRequestParam for publishing. Both conversions share getType, which picks one of the
 * companion layout codes from the media count, mime type and orientation. The Movement takes
 * attachments from all of media, while the request takes them only from success. So success has to
 * be filled in before convertToRequestParam is called, or the request carries no attachments.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import app.chat.upload.MediaStorage
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Parcelize
data class UploadMovementInfo(
        val media: List<MediaBean>?,
        val content: String?,
        val addressName: String,
        val detailAddress: String,
        val lat: String,
        val lng: String,
        val source: Int,
        val selfVisible: Boolean,
        val subjectList: List<String>
) : UploadInfo(), Parcelable {
    /**
     * convertToRequestParam builds attachments from this list, not from media; while it is null
     * the request gets an empty attachment list.
     */
    var success: List<MediaBean>? = null //完成的

    /**
     * Maps each item to a TrendsAppendix with its key, a kind code (0 for image types, 2 for
     * anything else) and an orientation from its size. Orientation is 0 only when width exceeds
     * height, so a 500x500 square gets 1. All other fields get blank or zero values.
     */
    private fun getTrendsAppendix(list: List<MediaBean>): MutableList<TrendsAppendix> {
        val trendsAppendixList = ArrayList<TrendsAppendix>()
        list.forEach {
            // 类型: 图片 0, 视频 2; 方向: 横 0, 竖 1
            trendsAppendixList.add(TrendsAppendix(
                    it.key,
                    if (MediaStorage.isImageType(it.mimeType)) 0 else 2,
                    if (it.width > it.height) 0 else 1,
                    "",
                    0,
                    "",
                    ""))
        }
        return trendsAppendixList
    }

    /**
     * Null or empty media gives TYPE_CONTENT, and exactly one item gives a picture or video code
     * chosen by its isHorizontal flag. Two or more items give TYPE_PICTURE_LIST even when some of
     * them are videos.
     */
    private fun getType(): Int {
        return if (media.isNullOrEmpty()) TYPE_CONTENT
        else if (media.size == 1) {
            val media = media[0]
            if (MediaStorage.isVideoType(media.mimeType)) { //视频
                if (media.isHorizontal) TYPE_VIDEO_HORIZONTAL
                else TYPE_VIDEO_VERTICAL
            } else { //图片
                if (media.isHorizontal) TYPE_PICTURE_HORIZONTAL
                else TYPE_PICTURE_VERTICAL

            }
        } else
            TYPE_PICTURE_LIST
    }

    /**
     * Builds a placeholder Movement with mostly blank, zero or null fields. Its date is today as
     * day-month, for example "05-03" on 5 March, and its attachments come from every selected
     * media item.
     */
    fun convertToMovement(): Movement {
        return Movement(
                "",
                "",
                "",
                "",
                0,
                0,
                null,
                content,
                "",
                false,
                0,
                null,
                null,
                null,
                "0",
                0,
                false,
                lat,
                null,
                lng,
                SimpleDateFormat("dd-MM").format(Date()),
                null,
                "",
                null,
                source,
                selfVisible,
                subjectList,
                getTrendsAppendix(media ?: listOf()),
                "",
                null,
                null,
                getType(),
                "",
                null,
                null,
                null,
                0
        )
    }

    /**
     * Null content is sent as an empty string.
     */
    fun convertToRequestParam(): PublishRequestParam {
        return PublishRequestParam(
                content = content ?: "",
                addressName = addressName,
                detailAddress = detailAddress,
                lat = lat,
                lng = lng,
                source = source,
                selfVisible = selfVisible,
                subjectList = subjectList,
                trendsAppendixList = getTrendsAppendix(success ?: listOf()),
                type = getType()
        )
    }

    /**
     * True only for exactly one media item whose mime type is video; null or empty media gives
     * false.
     */
    fun isVideoTextMovement(): Boolean {
        return media?.let {
            it.size == 1 && MediaStorage.isVideoType(it[0].mimeType)
        } ?: false
    }

    companion object {
        /**
         * 纯文字
         */
        const val TYPE_CONTENT = -1

        /**
         * 横图
         */
        const val TYPE_PICTURE_HORIZONTAL = 0

        /**
         * 竖图
         */
        const val TYPE_PICTURE_VERTICAL = 1

        /**
         * 图片列表
         */
        const val TYPE_PICTURE_LIST = 2

        /**
         * 横视频
         */
        const val TYPE_VIDEO_HORIZONTAL = 3

        /**
         * 竖视频
         */
        const val TYPE_VIDEO_VERTICAL = 4
    }
}

/**
 * The single-video check under the property name the person movement list reads it by.
 */
val UploadMovementInfo.isVideoTextMovement: Boolean get() = isVideoTextMovement()
