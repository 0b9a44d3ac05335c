/*
 * Immutable coin transaction record made Parcelable by @Parcelize, whose getMoney chooses which
 * amount to show.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StarCoinRecord(
        val bankName: String,
        val cardType: Int,
        val cardNumber: String,
        val createTime: String,
        val heartCoin: String,
        val heartCoinDetailId: String,
        val paySource: Int,
        val type: Int,
        val zfbAccountName: String,
        val rmb: String,
        val surplus: String,
        val tradeNumber: String,
        val giftName: String
) : Parcelable {

    /**
     * Returns rmb for any nonzero paySource and surplus only when it is 0, so paySource 2 gives
     * rmb.
     */
    fun getMoney(): String {
        return if (0 != paySource) rmb else surplus
    }

    override fun describeContents(): Int {
        return 0
    }
}
