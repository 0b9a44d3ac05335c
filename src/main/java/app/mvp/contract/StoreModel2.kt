/*
 * Model contract with two lookups by String id, one for store info and one for a single Goods
 * item, each an RxJava Observable.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.StoreInfo
import io.reactivex.Observable

interface StoreModel2 : IModel {
    fun getStoreInfo(toUserId: String): Observable<BaseJson<StoreInfo>>
    fun getGoods(goodsId: String): Observable<BaseJson<Goods>>
}
