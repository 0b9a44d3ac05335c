/*
 * Parcelable pair of a standType code and a count, which is a var and can change after creation.
 */
package com.jalverex.chat.mvp.model.entry

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TrendsStandCountView(var count: Int, val standType: Int) : Parcelable
