package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import io.reactivex.Observable
import java.util.ArrayList
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

/**
 * Adds no members of its own: every call here is declared directly, and anything further comes
 * from IModel.
 */
interface SettingsApi : IModel {

    /**
     * Returns java.util.ArrayList, the same type MakeFriendView.showConfigs takes, so a result can
     * be handed on without conversion.
     */
    fun loadConfigs(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    fun loadMakeFriendSet(): Observable<BaseJson<MakeFriendSet>>

    fun updateSetting(setting: String): Observable<BaseJson<Any>>

    fun loadBanks(): Observable<BaseJson<MutableList<Bank>>>

    fun uploadImage(body: RequestBody): Observable<BaseJson<Any>>

    fun checkStatus(): Observable<BaseJson<Boolean>>

    fun deleteItem(id: String): Observable<BaseJson<Any>>
}
