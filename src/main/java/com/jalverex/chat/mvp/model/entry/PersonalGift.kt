package com.jalverex.chat.mvp.model.entry

/**
 * Every field is a String, so count needs parsing before arithmetic.
 */
data class PersonalGift (
    val count: String,//赠送总数
    val createTime: String,//赠送时间
    val giftEffects: String,//礼物特效
    val giftId: String,//礼物id
    val giftImage: String,//礼物图片URL
    val giftName: String,//礼物名称
    val nickname: String,//赠送者昵称
    val userId: String//赠送者userId
)
