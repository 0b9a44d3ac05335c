/*
 * Carries one comment with its author view and reply list, made Parcelable by generated Parcelize
 * code.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only the fabulous and trample flags and counts can change after construction.
 */
@Parcelize
data class CommentDetailsBean(
    val commentDate: String,
    val commentId: String,
    val commentUserView: CommentUserView,
    val commentWeight: Int,
    val content: String,
    var fabulous: Boolean,
    var trample: Boolean,
    var fabulousCount: Int,
    var trampleCount: Int,
    val imageKey: String,
    val replyCount: Int,
    val replyViewList: List<ReplyView>,
    val trendsId: String,
    val userId: String
) : Parcelable
