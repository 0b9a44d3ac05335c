/*
 * View contract that receives configuration entries as the same ArrayList type that ConfigModel
 * returns.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jess.arms.mvp.IView
import java.util.ArrayList

interface ConfigView : IView {

    fun showConfigs(configs: ArrayList<ConfigurationBean>)
}
