/*
 * Model contract for login, covering one-key login with tokens, app id, type and secret, and
 * sending an SMS code to a mobile number.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface OneKeyLoginModel : IModel {
    fun oneKeyLogin(token: String,orgLoginToken:String,orgAppId:String,type:String,secret:String): Observable<BaseJson<OneKeyLoginBean>>
    fun sendSmsCode(mobile: String,mobileNation:String): Observable<BaseJson<Any>>
}
