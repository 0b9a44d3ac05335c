package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jess.arms.mvp.IView

/**
 * Declares a subset of LiveRoomView's members with matching signatures; neither extends the other.
 */
interface WalletView : IView {

    fun setRefreshing(isRefreshing: Boolean)

    fun showLoading(isLoading: Boolean)

    fun showBanks(bankList: List<Bank>)

    fun showStoreOpenResult(open: Boolean)
}
