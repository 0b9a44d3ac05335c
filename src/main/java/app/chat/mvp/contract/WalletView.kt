package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jess.arms.mvp.IView

/**
 * Declares setRefreshing as LiveRoomView does, and showBanks with a MutableList where LiveRoomView
 * takes a List; neither extends the other.
 */
interface WalletView : IView {

    fun setRefreshing(isRefreshing: Boolean)

    fun showStoreOpenResult(open: Boolean)

    fun showBanks(myBanks: MutableList<Bank>)
}
