package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.GiftWallInfo

/**
 * Single callback delivering the whole GiftWallInfo.
 */
interface GiftWallView : IView {
    fun setGiftWall(giftWallInfo: GiftWallInfo)
}
