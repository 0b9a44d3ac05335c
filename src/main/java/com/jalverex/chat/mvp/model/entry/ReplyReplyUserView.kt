/*
 * Parcelable reply entry: user ID, nickname, avatar and frame, plus nested ReplyViewX; only
 * replyType is non-null.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyReplyUserView(
    val replyType: Int,
    val nickName: String?,
    val headFrame: String?,
    val headPortrait: String?,
    val replyView: ReplyViewX?,
    val userId: String?
) : Parcelable
