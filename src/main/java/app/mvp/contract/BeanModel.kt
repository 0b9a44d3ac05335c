package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseBean
import com.jalverex.chat.mvp.model.entry.Bean
import io.reactivex.Observable
import m.m.a.e.a_2

/**
 *金币Model
 */
interface BeanModel : a_2 {

    /**
     * This returns BaseBean, not the BaseJson wrapper that every other model here returns.
     */
    fun getBeans(id: String, n: String, code: String): Observable<BaseBean<List<Bean>>>
}
