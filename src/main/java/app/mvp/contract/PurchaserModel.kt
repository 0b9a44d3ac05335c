package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import io.reactivex.Observable
import m.m.a.e.a_2

/**
 *代购Model
 */
interface PurchaserModel : a_2 {

    fun getPurchaserKey(id: String): Observable<BaseJson<String>>

    /**
     * The fields go as a String map, so the caller chooses every key and value.
     */
    fun submitPurchaser(map: Map<String, String>): Observable<BaseJson<PurchaserShope>>
}
