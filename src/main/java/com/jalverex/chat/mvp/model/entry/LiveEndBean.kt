/*
 * Carries a finished live broadcast's summary and host profile as nullable strings.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; only isFollow is var, so it can be updated in place.
 */
@Parcelize
data class LiveEndBean(
    val giftNumber: String?,
    val liveBroadcastRecordId: String?,
    val liveTime: String?,
    val numberPeople: String?,
    val recipientArrivalPrice: String?,
    val status: String?,
    val headFrame: String?,
    val headPortrait: String?,
    var isFollow: String?,
    val nickname: String?,
    val userId: String?,
    val isFriends: String?,
    val uau: String?,
) : Parcelable
