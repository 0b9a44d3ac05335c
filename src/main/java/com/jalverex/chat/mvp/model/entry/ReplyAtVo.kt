/*
 * Parcelable wrapper for one user ID, passable through Intents and Bundles.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyAtVo(
    val userId: String,
) : Parcelable
