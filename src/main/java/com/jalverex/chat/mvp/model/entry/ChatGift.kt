/*
 * Gift record whose effects, file name, name, price and nickname are all strings.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties.
 */
@Parcelize
data class ChatGift(
    val giftEffects: String,
    val giftEffectsFileName: String,
    val giftName: String,
    val giftPrice: String,
    val nickname: String
) : Parcelable
