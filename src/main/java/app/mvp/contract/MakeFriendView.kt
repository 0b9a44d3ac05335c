/*
 * Settings screen callbacks; configs arrive through either showConfigs or showMoreConfigs, both
 * taking the same ArrayList and an exclusive flag, and single items can be shown or removed.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import java.util.ArrayList
import com.jess.arms.mvp.IView

interface MakeFriendView : IView {

    fun setRefreshing(refreshing: Boolean)

    /**
     * Takes java.util.ArrayList, the same type that SettingsApi.loadConfigs wraps in BaseJson.
     */
    fun showConfigs(configs: ArrayList<ConfigurationBean>, exclusive: Boolean)

    fun showMoreConfigs(configs: ArrayList<ConfigurationBean>, exclusive: Boolean)

    fun showConfig(configurationBean: ConfigurationBean)

    fun removeConfig(configurationBean: ConfigurationBean)

    fun showBankList(bankList: List<Bank>)

    fun showMakeFriendSet(friendSet: MakeFriendSet)

    fun showFinished()
}
