/*
 * Describes one gift bag entry with its gift, head frame, rank and unlock flag.
 */
package com.jalverex.chat.mvp.model.entry

data class GiftBagVo(
    val giftVo: GiftVo,
    val headFrameModel: HeadFrameModel,
    val id: String,
    val img: String,
    val isUnlock: String,
    val rankModel: RankModel,
    val title: String,
    val type: String,
    val value: Int
) {
    val isLock: Boolean
        get() {
            // Any value other than exactly "1", including an empty string, counts as locked.
            return isUnlock != "1"
        }
}
