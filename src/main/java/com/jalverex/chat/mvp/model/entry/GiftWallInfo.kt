/*
 * Pairs a list of Gift entries with an Int, sumNumber, that nothing here derives from the list.
 */
package com.jalverex.chat.mvp.model.entry

data class GiftWallInfo(
    val giftWallDetailVoList:List<Gift>,
    val sumNumber:Int
)
