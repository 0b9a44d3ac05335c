/*
 * Model contract for user configuration: it fetches UserInfo, lists ConfigurationBean items as an
 * ArrayList from one string, and deletes, updates, saves or resets a configuration through one
 * string each. Its submitAnswer takes an Answer, matching the signature QuestionService declares.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface UserConfigService : IModel {
    fun fetchUserInfo(): Observable<BaseJson<UserInfo>>

    fun deleteConfiguration(param: String): Observable<BaseJson<Any>>

    fun submitAnswer(param: Answer): Observable<BaseJson<Any>>

    fun fetchConfigurations(param: String): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    fun updateConfiguration(param: String): Observable<BaseJson<Any>>

    fun saveConfiguration(param: String): Observable<BaseJson<Any>>

    fun resetConfiguration(param: String): Observable<BaseJson<Any>>
}
