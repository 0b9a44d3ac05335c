/*
 * Pairs a reply's image key with its text, and is parcelable so it can travel in a Bundle.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyViewX(
 val imageKey : String?,
 val content : String?
):Parcelable
