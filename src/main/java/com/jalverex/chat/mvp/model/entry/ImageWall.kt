/*
 * Models one photo wall item that can be passed as a Parcelable and is partly mutable. The boolean
 * checks read the status and photoKeyType strings, while like and unLike change hasLiked and
 * likeCount in place.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageWall(
        val duration: String,
        val size: String?,
        val photoKey: String,
        var hasLiked: Int, // 1是已点赞,0是未
        val photoId: String,
        var likeCount: Int,
        val widthHeight: String?,

        var sort: Int,
        val photoKeyType: String,
        // 1审核中，2通过，3不通过
        val status: String
) : Parcelable {
    fun check(): Boolean {
        return status == "2"
    }

    fun underCheck(): Boolean {
        return status == "1"
    }

    fun checkFail(): Boolean {
        return status == "3"
    }

    /**
     * Both photoId and photoKey must be non-empty.
     */
    fun isEffective(): Boolean {
        return photoId.isNotEmpty() && photoKey.isNotEmpty()
    }

    /**
     * Sets hasLiked without reading it first, so every call adds one to likeCount.
     */
    fun like() {
        hasLiked = 1
        ++likeCount
    }

    fun unLike() {
        hasLiked = 0
        --likeCount
    }

    fun isVideo(): Boolean {
        return photoKeyType == "1"
    }

    /**
     * A photoKeyType other than "0" or "1" counts as neither a picture nor a video.
     */
    fun isPicture(): Boolean {
        return photoKeyType == "0"
    }

    fun hadLike(): Boolean {
        return hasLiked == 1
    }
}

/**
 * The checks above under the property names the photo wall reads them by.
 */
val ImageWall.isEffective: Boolean get() = isEffective()

val ImageWall.isVideo: Boolean get() = isVideo()
