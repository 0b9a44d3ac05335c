/*
 * View contract fed by config requests: an SMS-sent signal, city-code and configuration lists each
 * with a showAll flag, a submit result and error text.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean

interface ConfigView2 : IView {
    fun onSmsSent()
    fun showCityCodes(cityCodeList: List<CityCodeBean>, showAll: Boolean)
    fun showConfigurations(configurationList: ArrayList<ConfigurationBean>, showAll: Boolean)
    /**
     * Nine String parameters of one type, so a caller must keep the declared order.
     */
    fun showSubmitResult(providerCode: String, minOrder: String, maxOrder: String, dayPreOrder: String, minPreOrder: String, maxPreOrder: String, vipGoodsOff: String, appShare: String, riskAlert: String)
    fun onError(msg: String)
}
