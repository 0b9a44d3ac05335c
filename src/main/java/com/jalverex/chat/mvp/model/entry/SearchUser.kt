package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchUser(
    val age: String?,
    val headFrame: String?,
    val headPortrait: String?,
    var isFriend: String?,
    val nickname: String?,
    val rank: String?,
    val sex: String,
    val sid: String,
    val uau: String?,
    val userId: String //用户id
) : Parcelable {
    /**
     * Sets isFriend to "1", which isWaitConfirm then reports as awaiting confirmation.
     */
    fun applyMakeFriend() {
        isFriend = "1"
    }

    /**
     * Only "1" means male; any other sex value returns false.
     */
    fun isMan() = sex == "1"

    /**
     * 等待好友确认
     */
    fun isWaitConfirm() = isFriend == "1"

    fun isFriend2() = isFriend == "2"
}

/**
 * The pending-request check under the property name the search page reads it by.
 */
val SearchUser.isWaitConfirm: Boolean get() = isWaitConfirm()
