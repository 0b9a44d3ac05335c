/*
 * A parcelable head-title record whose fields are all nullable strings; @Parcelize generates the
 * code that writes and reads the parcel.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Rank(
    val bounds: String?,
    val headTitleDescription: String?,
    val headTitleIconKey: String?,
    val headTitleId: String?,
    val headTitleName: String?,
    val headTitleSpecialEffectsKey: String?
) : Parcelable
