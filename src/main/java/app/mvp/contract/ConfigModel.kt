/*
 * Model contract that reads configuration entries for a type string and saves four string values,
 * each call returning an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import java.util.ArrayList

/**
 *配置Model
 */
interface ConfigModel : IModel {

    fun getConfigurations(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    fun saveConfig(phone: String, key: String, secret: String, logo: String): Observable<BaseJson<Any>>
}
