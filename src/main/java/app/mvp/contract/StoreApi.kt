/*
 * One model call that fetches StoreInfo from six Strings: a domain, lng and lat, then ad, street
 * and num.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.StoreInfo
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface StoreApi : IModel {

    fun getStoreInfo(
        domain: String,
        lng: String,
        lat: String,
        ad: String,
        street: String,
        num: String
    ): Observable<BaseJson<StoreInfo>>
}
