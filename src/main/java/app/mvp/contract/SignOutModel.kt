package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import app.framework.mvp.BaseModel2

/**
 * Sign-out returns no typed payload, so the result is BaseJson<Any>.
 */
interface SignOutModel : BaseModel2 {
    fun signOut(): Observable<BaseJson<Any>>
}
