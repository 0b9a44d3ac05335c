/*
 * Immutable gift-bag record with its nested item list and two maximum values.
 */
package com.jalverex.chat.mvp.model.entry

data class Spree(
    val distance: String?,
    val giftBagId: String?,
    val giftBagVoList: List<GiftBagVo>?,
    val maxCharmValue: Int,
    val maxWealthValue: Int
)
