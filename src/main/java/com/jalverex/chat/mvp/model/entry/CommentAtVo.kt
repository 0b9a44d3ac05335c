/*
 * Parcelable holder of one user id; @Parcelize generates the parceling code.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentAtVo(val userId: String): Parcelable
