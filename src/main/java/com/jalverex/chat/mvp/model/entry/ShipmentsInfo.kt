/*
 * Carries one order's shipping data: its express number, express pictures and order id.
 */
package com.jalverex.chat.mvp.model.entry

data class ShipmentsInfo(
    val expressNumber: String,
    val expressPictureKeys: List<ExpressPicture>,
    val orderId: String
)
