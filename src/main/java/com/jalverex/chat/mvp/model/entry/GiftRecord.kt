/*
 * Holds one gift-giving record: sender and recipient IDs and nicknames, gift details, price and
 * creation time.
 */
package com.jalverex.chat.mvp.model.entry

data class GiftRecord(
    val createTime: String,
    val giftGiveId: String,
    val giftId: String,
    val giftImage: String,
    val giftName: String,
    val giftPrice: Int,
    val nickname: String,
    val recipientArrivalPrice: String,
    val recipientNickname: String,
    val recipientUserId: String,
    val userId: String
)
