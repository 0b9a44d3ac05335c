/*
 * Holds an anchor's profile as strings, with sex and follow state kept as "1" flags that the
 * getters read and the follow methods rewrite alongside the counters.
 */
package com.jalverex.chat.mvp.model.entry

data class AnchorInfo(
        val age: String,
        val charmValue: String,
        val constellationName: String,
        var fansNumber: Int,
        val followNumber: String,
        val giftNumber: String,
        val headFrame: String?,
        val headPortrait: String?,
        var likeNumber: Int,
        val nickname: String?,
        val recipientArrivalPrice: String,
        val sex: String,
        val userId: String,
        val wealthValue: String,
        var isFans: String,
        val isFriend: String,
        val rank: String?,
        val uau: String
) {
    val isMan
        get() = sex == "1"

    val isFollowed
        get() = isFans == "1"

    /**
     * Pairs with cancelFollowed: e.g. 10 fans becomes 11 here and returns to 10 there.
     */
    fun followed() {
        isFans = "1"
        fansNumber++
    }

    fun like() {
        likeNumber++
    }

    fun cancelFollowed() {
        isFans = "0"
        fansNumber--
    }
}
