/*
 * Parcelable picture record; every field is nullable, so callers must handle missing values.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class Picture(
    val isMaster: String?,
    val pictureKey: String?,
    val pictureOrder: Int?,
    val pictureKeyUrl: String?
) : Parcelable
