/*
 * Payment model calls; submitPayment sends four Strings including a password, and both calls
 * return untyped BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface PayApi : IModel {

    fun submitPayment(
        id: String,
        type: String,
        address: String,
        password: String
    ): Observable<BaseJson<Any>>

    fun cancelPayment(id: String): Observable<BaseJson<Any>>
}
