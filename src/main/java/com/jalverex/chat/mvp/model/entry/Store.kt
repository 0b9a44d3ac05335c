/*
 * Holds one shop listing with its product and sales data, and reports whether the shop is live
 * from a string flag.
 */
package com.jalverex.chat.mvp.model.entry

data class Store(
    val currentSales: Int,
    val discountPrice: String,
    val isLive: String,
    val liveBroadcasVo: LiveBroadcast?,
    val pictureKey: String,
    val productId: String,
    val shopId: String,
    val shopIntroduction: String,
    val shopLogo: String,
    val shopName: String,
    val userId: String
) {
    /**
     * Only the exact string "1" counts as live; any other isLive value gives false.
     */
    fun inLiving(): Boolean {
        return isLive == "1"
    }
}
