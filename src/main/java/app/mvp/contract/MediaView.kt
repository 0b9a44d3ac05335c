/*
 * Media screen callbacks, including a live status that pairs LiveIsLineBean with
 * MePlateLiveBroadcast and a follow result that carries a Long status.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.MePlateLiveBroadcast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import com.jess.arms.mvp.IView

interface MediaView : IView {

    fun setRefreshing(refreshing: Boolean)

    fun showBanks(banks: List<Bank>)

    fun showMedia(media: MediaBean)

    fun showUserInfo(userInfo: UserInfoV2)

    fun showLiveStatus(isLive: LiveIsLineBean, liveInfo: MePlateLiveBroadcast)

    fun showFollowState(success: Boolean, status: Long)

    /**
     * Redeclared without a body, so hideLoading is abstract for MediaView implementers whatever
     * IView provides.
     */
    override fun hideLoading()

    fun onDataEmpty()
}
