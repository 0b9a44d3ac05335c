/*
 * Model contract fetching store info and order detail, each by a String id, as Observables of
 * BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.StoreInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface StoreModel : IModel {
    fun getStoreInfo(id:String): Observable<BaseJson<StoreInfo>>

    fun getOrderDetail(id:String): Observable<BaseJson<Order>>
}
