/*
 * Model contract that loads one MyGoodDetail by ID and sends a whole MyGoodDetail to add or
 * update, each call returning an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *商品详情Model
 */
interface GoodsDetailModel : IModel {

    fun getGoodDetail(goodId: String): Observable<BaseJson<MyGoodDetail>>

    fun addGood(good: MyGoodDetail): Observable<BaseJson<Any>>

    fun updateGood(good: MyGoodDetail): Observable<BaseJson<Any>>
}
