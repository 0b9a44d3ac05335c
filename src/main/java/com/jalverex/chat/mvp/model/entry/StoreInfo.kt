/*
 * Holds a shop profile that can be passed between Android components as a Parcelable. Every field
 * except sales may be null. The profile can be copied field by field, and its kind can be read
 * from the shopNature code.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoreInfo(
    val businessLicense: String?,
    val companyPhone: String?,
    val createTime: String?,
    val sales: String,
    val shopAddress: String?,
    val shopId: String?,
    val shopIntroduction: String?,
    val shopLogo: String?,
    val shopName: String?,
    val shopNature: String?,
    val shopPhone: String?,
    val shopSid: String?,
    val status: String?,
    val userId: String?
) : Parcelable {
    /**
     * Builds a new instance with the same field values; the String references are shared, not
     * duplicated.
     */
    fun clone(): StoreInfo {
        return StoreInfo(
            businessLicense = businessLicense,
            companyPhone = companyPhone,
            createTime = createTime,
            sales = sales,
            shopAddress = shopAddress,
            shopId = shopId,
            shopIntroduction = shopIntroduction,
            shopLogo = shopLogo,
            shopName = shopName,
            shopNature = shopNature,
            shopPhone = shopPhone,
            shopSid = shopSid,
            status = status,
            userId = userId
        )
    }

    /**
     * Matches only "1"; a null shopNature fails both this check and isPersonalStore.
     */
    fun isEnterpriseStore(): Boolean {
        return shopNature == "1"
    }

    /**
     * Matches only "0", so any other code is neither enterprise nor personal.
     */
    fun isPersonalStore(): Boolean {
        return shopNature == "0"
    }
}
