/*
 * Account model calls: add and update send a String body, delete and set-default send an id, and
 * each returns an Observable of untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface AccountApi : IModel {

    fun addAccount(body: String): Observable<BaseJson<Any>>

    fun deleteAccount(id: String): Observable<BaseJson<Any>>

    fun setDefaultAccount(id: String): Observable<BaseJson<Any>>

    fun updateAccount(body: String): Observable<BaseJson<Any>>
}
