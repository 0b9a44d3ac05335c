/*
 * Carries a gift amount, held as a string rather than a number.
 */
package com.jalverex.chat.mvp.model.entry

data class GiftResult(
    val giftAmount: String
)
