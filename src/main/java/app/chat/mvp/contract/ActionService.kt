/*
 * Model contract with three actions taking string arguments; each returns an RxJava Observable
 * emitting a BaseJson whose payload is Any.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface ActionService : IModel {
    fun postPairAction(param1: String, param2: String): Observable<BaseJson<Any>>

    fun postSimpleAction(param: String): Observable<BaseJson<Any>>

    fun postAction(param: String): Observable<BaseJson<Any>>
}
