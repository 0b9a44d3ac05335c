/*
 * Parcelable record of six nullable strings, whose parceling code Parcelize generates from the
 * constructor properties.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransportState(
    val areaCode: String?,
    val areaName: String?,
    val context: String?,
    val ftime: String?,
    val status: String?,
    val time: String?
) : Parcelable
