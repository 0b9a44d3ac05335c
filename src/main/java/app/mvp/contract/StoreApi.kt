package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.StoreInfo
import io.reactivex.Observable
import m.m.a.e.a_2

interface StoreApi : a_2 {

    /**
     * Six String parameters in a fixed order, so swapping any two still compiles.
     */
    fun getStoreInfo(
        domain: String,
        lng: String,
        lat: String,
        ad: String,
        street: String,
        num: String
    ): Observable<BaseJson<StoreInfo>>
}
