package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 * Model side of the store info screen: one update of the store's fields.
 */
interface StoreInfoContract : IModel {
    fun updateShopInfo(
        businessLicense: String?, companyPhone: String?, shopAddress: String?, shopId: String?,
        shopIntroduction: String?, shopLogo: String?, shopName: String?, shopNature: String?, shopPhone: String?
    ): Observable<BaseJson<Any>>
}
