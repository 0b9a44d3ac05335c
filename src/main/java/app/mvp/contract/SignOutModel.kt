/*
 * Model contract with a single sign-out call returning an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface SignOutModel : IModel {
    fun signOut(): Observable<BaseJson<Any>>
}
