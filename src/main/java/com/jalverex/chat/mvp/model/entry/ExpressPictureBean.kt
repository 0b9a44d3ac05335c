package com.jalverex.chat.mvp.model.entry

/**
 * 快递列表
 *
 * @Description:      快递列表
 */
data class ExpressPictureBean(
    val expressNumber: String,
    val expressPictureKeys: List<Any>?,
    val orderId: String
)
