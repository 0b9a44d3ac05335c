package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can travel in a Bundle. The var fields can be edited in place before the
 * object is sent back.
 */
@Parcelize
data class MyStoreInfo(
    var businessLicense: String?,
    var companyPhone: String?,
    val orderPayMoney: String?,
    val payUserCount: Int,
    val productPageViews: Int,
    val refundOrderCount: Int,
    val refundOrderMoney: String?,
    var shopAddress: String?,
    val shopId: String,
    var shopIntroduction: String?,
    var shopLogo: String?,
    var shopName: String?,
    var shopNature: String?,
    val shopPageViews: Int,
    var shopPhone: String?,
    val shopSid: String,
    val userId: String?
) : Parcelable {
    // Copies every field except the logo, which is left null.
    fun clone(): MyStoreInfo {
        // The arguments are positional and must follow constructor order. The null sits in the
        // shopLogo slot.
        return MyStoreInfo(
            businessLicense, companyPhone, orderPayMoney, payUserCount, productPageViews, refundOrderCount,
            refundOrderMoney, shopAddress, shopId, shopIntroduction, null, shopName, shopNature, shopPageViews,
            shopPhone, shopSid, userId
        )
    }

    /**
     * Only the string "1" counts. A null or any other shopNature makes both store checks false.
     */
    val isEnterpriseStore: Boolean
        get() = shopNature == "1"

    val isPersonalStore: Boolean
        get() = shopNature == "0"
}

/**
 * The store kind checks under the property names the shop dashboard reads them by.
 */
val MyStoreInfo.isEnterpriseStore: Boolean get() = isEnterpriseStore()

val MyStoreInfo.isPersonalStore: Boolean get() = isPersonalStore()
