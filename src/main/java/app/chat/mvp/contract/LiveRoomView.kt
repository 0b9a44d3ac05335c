package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jess.arms.mvp.IView

/**
 * Redeclares setRefreshing, showLoading and showBanks with the same signatures as WalletView,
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

    fun showLoading(isLoading: Boolean)

    fun showBanks(bankList: List<Bank>)

    fun showStoreSetting(openStore: Boolean)

    fun showHeartCoin(heartCount: String)
}
