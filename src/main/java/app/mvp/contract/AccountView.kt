/*
 * Callbacks through which a presenter pushes account data and status to a screen; its configs and
 * account info types match what RechargeApi returns.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import java.util.ArrayList
import com.jess.arms.mvp.IView

interface AccountView : IView {

    fun showToast(msg: String)

    fun showError(msg: String)

    fun showProgress(type: Int)

    fun showResult(type: Int, msg: Any)

    fun showTitle(postAmount: String)

    fun showBanks(bankList: List<Bank>, confirm: Int)

    fun showBalance(balance: Int)

    fun showAccountConfigs(configurationBeans: java.util.ArrayList<ConfigurationBean>)

    fun showRecharge(
        accountType: String, rechargeState: Int, rechargeNum: Int,
        number: String
    )

    /**
     * A read-only property that each implementer must supply, through which a presenter reads the
     * hosting Activity.
     */
    val activity: Activity

    fun showAccountInfo(accountInfo: AccountInfo)
}
