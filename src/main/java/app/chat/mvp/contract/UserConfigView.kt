/*
 * View contract that shows a title and a subtitle, one configuration, current and pending
 * ArrayLists each with a has-more flag, a loading flag, UserInfo, an integer status and a selected
 * configuration; getActivity returns an Android Activity to the caller.
 */
package app.chat.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jess.arms.mvp.IView

interface UserConfigView : IView {
    fun showTitle(title: String)

    fun showSubtitle(subtitle: String)

    fun showConfiguration(config: ConfigurationBean)

    fun showConfigurations(configurations: ArrayList<ConfigurationBean>, hasMore: Boolean)

    fun showPendingConfigurations(configurations: ArrayList<ConfigurationBean>, hasMore: Boolean)

    fun showLoading(isLoading: Boolean)

    fun showUserInfo(userInfo: UserInfo)

    fun showStatus(status: Int)

    fun showSelectedConfiguration(configuration: ConfigurationBean)

    fun getActivity(): Activity
}
