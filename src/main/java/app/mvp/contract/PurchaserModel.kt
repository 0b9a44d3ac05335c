/*
 * Model contract that fetches a String value for an ID and submits a string map, getting a
 * PurchaserShope back.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *代购Model
 */
interface PurchaserModel : IModel {

    fun getPurchaserKey(id: String): Observable<BaseJson<String>>

    fun submitPurchaser(map: Map<String, String>): Observable<BaseJson<PurchaserShope>>
}
