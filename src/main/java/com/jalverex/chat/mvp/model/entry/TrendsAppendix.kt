/*
 * Parcelable record of an appendix with a required key and nullable fields, plus checks that read
 * appendixType as the media kind and direction as the orientation.
 */
package com.jalverex.chat.mvp.model.entry

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TrendsAppendix(
    val appendixKey: String,
    val appendixType: Int?,
    val direction: Int?,
    val filterScore: String?,
    val filterType: Int?,
    val riskTip: String?,
    val trendsAppendixId: String?
) : Parcelable {
    /**
     * A null code fails every check, and appendixType 1 matches neither picture nor video.
     */
    fun isPicture()= appendixType != null && appendixType == 0
    fun isVideo() = appendixType != null && appendixType == 2
    fun isVertical() = direction != null && direction == 1
    fun isHorizontal() = direction != null && direction == 0
}
