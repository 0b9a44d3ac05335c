package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jess.arms.mvp.IView

/**
 * isNextData comes with each batch of balance records.
 */
interface BalanceView : IView {
    fun showAccountInfo(accountInfo: AccountInfo)
    fun showBalanceRecords(records: List<BalanceRecord>,isNextData: Boolean)
    fun getActivity(): Activity
}
