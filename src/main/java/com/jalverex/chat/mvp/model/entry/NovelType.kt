/*
 * One novel category with its sort value, creators and timestamps; @Parcelize generates the
 * Parcelable code so it can be passed in a Bundle.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NovelType(
        val createTime: String?,
        val createUserId: Int,
        val id: String,
        val name: String,
        val sort: String?,
        val updateTime: String?,
        val updateUserId: Long,
        val workDirection: String
) : Parcelable
