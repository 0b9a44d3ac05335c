package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.Result
import io.reactivex.Observable

/**
 * Saves and reads configuration; every field is passed as a String.
 */
interface ConfigModel2 : IModel {
    /**
     * The nine parameters keep the same order as ConfigView2.setSaveConfigSuccess; reordering one
     * without the other mixes values up.
     */
    fun saveConfigSuccess(providerCode: String, minOrder: String, maxOrder: String, dayPreOrder: String, minPreOrder: String, maxPreOrder: String, vipGoodsOff: String, appShare: String, riskAlert: String): Observable<BaseJson<Result<String>>>
    /**
     * changeConfig returns Result<Any>, unlike the Result<String> from saveConfigSuccess.
     */
    fun changeConfig(shareTitle: String, shareDesc: String, cityCode: String, avatar0: String, avatar1: String, avatar2: String, coverType: String, showCover: String): Observable<BaseJson<Result<Any>>>
    fun getConfig(): Observable<BaseJson<ArrayList<ConfigurationBean>>>
}
