/*
 * Parcelable user summary with nullable nickname, avatar and frame, plus a non-null trample flag
 * and count.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyUserView(
    val trample: Boolean,
    val trampleCount: Int,
    val headPortrait: String?,
    val headFrame: String?,
    val nickName: String?
) : Parcelable
