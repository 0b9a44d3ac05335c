/*
 * Model contract for account-security calls (code verification, password reset and change, and
 * account binding), each returning an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface AccountSecurityModel : IModel {
    fun verifyCode(type: String, code: String): Observable<BaseJson<Boolean>>
    fun resetPassword(oldPassword: String, newPassword: String): Observable<BaseJson<Any>>
    fun bindAccount(type: String, id: String): Observable<BaseJson<Any>>
    fun changePassword(oldPassword: String, newPassword: String): Observable<BaseJson<Any>>
}
