package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jess.arms.mvp.IView

/**
 * Redeclares setRefreshing with the same signature as WalletView, and showBanks with a List
 * where WalletView takes a MutableList,
 * without extending it.
 */
interface LiveRoomView : IView {
    fun hideProgress()

    fun showError()

    override fun showMessage(message: String)

    fun setRefreshing(isRefreshing: Boolean)

    fun showAnchorInfo(anchorInfo: AnchorInfo, payCount: Int)

    fun showAudiences(audienceList: List<AudienceInfo>, hasMore: Boolean)

    fun showGifts(gifts: List<PersonalGift>, hasMore: Boolean)

    fun showStoreSetting(openStore: Boolean)

    fun showBanks(bankList: List<Bank>)

    fun showHeartCoin(heartCount: String)
}
