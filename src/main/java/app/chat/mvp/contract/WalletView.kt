package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jess.arms.mvp.IView

/**
 * Declares a subset of LiveRoomView's members with matching signatures; neither extends the other.
 */
interface WalletView : IView {

    fun setRefreshing(isRefreshing: Boolean)

    fun showStoreOpenResult(open: Boolean)

    fun showBanks(myBanks: MutableList<Bank>)
}
