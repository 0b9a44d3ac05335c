/*
 * Author details nested in CommentDetailsBean, where only isFans can change and the three strings
 * may be null.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentUserView(
        val headPortrait: String?,
        val headFrame: String?,
        var isFans: Int,
        val nickName: String?
) : Parcelable
