/*
 * Parcelable label record whose ten fields are all nullable strings, so any of them, including the
 * times and isDelete, may be null.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddLabelBean(
    val createTime: String?,
    val deleteTime: String?,
    val groupId: String?,
    val isDelete: String?,
    val labelId: String?,
    val labelName: String?,
    val operationId: String?,
    val type: String?,
    val updateTime: String?,
    val userId: String?


):Parcelable
