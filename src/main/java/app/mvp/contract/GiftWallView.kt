/*
 * View contract that receives one GiftWallInfo to display.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.GiftWallInfo

interface GiftWallView : IView {
    fun showGiftWall(info: GiftWallInfo)
}
