/*
 * Parcelable account data; passwordFlag, surplus and serviceCharge can be changed after creation,
 * while the other three fields cannot.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountInfo(
    val accountId: String,
    val heartCoin: String,
    var passwordFlag: Boolean,
    var surplus: Int,
    var serviceCharge: String,
    val userId: String
) : Parcelable
