/*
 * Detail screen callbacks: a list with a loadmore flag, one movement with or without a reply
 * count, and live state paired with a LiveBroadcast.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementDetailView2 : IView {

    fun showDetailList(list: List<Movement>, loadmore: Boolean)

    fun showLiveDetail(liveInfo: LiveIsLineBean, isLine: LiveBroadcast)

    fun showDetailMovement(movement: Movement, replies: Int)

    fun showMovementDetail(movement: Movement)
}
