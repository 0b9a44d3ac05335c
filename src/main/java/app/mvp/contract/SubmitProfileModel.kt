/*
 * Model contract with one call that submits eleven profile fields, all Strings, including
 * number-like ones such as height and age.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *提交资料Model
 */
interface SubmitProfileModel : IModel {

    /**
     * Every argument is a String, so a mistake in their order still compiles.
     */
    fun submitInfo(type: String,
                   code: String,
                   name: String,
                   location: String,
                   back: String,
                   gender: String,
                   height: String,
                   age: String,
                   life: String,
                   occupation: String,
                   purpose: String): Observable<BaseJson<Any>>
}
