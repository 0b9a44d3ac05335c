/*
 * Model contract with one call that fetches a BaseBean-wrapped list of Bean items for three string
 * arguments.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseBean
import com.jalverex.chat.mvp.model.entry.Bean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *金币Model
 */
interface BeanModel : IModel {

    fun getBeans(id: String, n: String, code: String): Observable<BaseBean<List<Bean>>>
}
