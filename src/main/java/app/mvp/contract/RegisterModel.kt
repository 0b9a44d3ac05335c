package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.User
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Ten String arguments in a fixed order. A misplaced argument still compiles because they all
 * share one type.
 */
interface RegisterModel : BaseModel2 {
    fun registerUser(name: String, account: String, password: String, code: String,gender:String,countryId:String, birthday:String,public:String, invitationCode:String,areaCode:String
    ): Observable<BaseJson<User>>
}
