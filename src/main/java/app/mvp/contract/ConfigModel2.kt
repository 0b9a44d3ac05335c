/*
 * Model contract whose three calls each return an RxJava Observable wrapping a BaseJson envelope.
 * Two calls submit the same bank and identity fields, and the third fetches a list of
 * ConfigurationBean.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.Result
import io.reactivex.Observable

interface ConfigModel2 : IModel {
    /**
     * All nine parameters are Strings, so arguments passed in the wrong order still compile; keep
     * the declared order exactly.
     */
    fun submitConfig(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, phone: String, smsCode: String): Observable<BaseJson<Result<String>>>
    /**
     * submitProfile returns Result<Any>, unlike the Result<String> from submitConfig.
     */
    fun submitProfile(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, phone: String): Observable<BaseJson<Result<Any>>>
    fun getConfigurations(): Observable<BaseJson<ArrayList<ConfigurationBean>>>
}
