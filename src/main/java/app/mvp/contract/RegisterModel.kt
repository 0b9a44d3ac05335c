/*
 * Model contract that registers a user from ten String fields and returns the resulting User
 * inside BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.User
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface RegisterModel : IModel {
    fun registerUser(name: String, account: String, password: String, code: String,gender:String,countryId:String, birthday:String,public:String, invitationCode:String,areaCode:String
    ): Observable<BaseJson<User>>
}
