/*
 * Model contract that fetches a PersonalPermission from one string argument and changes a
 * permission with two; both results are wrapped in BaseJson Observables.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PersonalPermission
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface PermissionService : IModel {
    fun fetchPermission(param: String): Observable<BaseJson<PersonalPermission>>

    fun changePermission(param1: String, param2: String): Observable<BaseJson<Any>>
}
