/*
 * Parcelable user record whose nullable codes are read through checks: sex 1 or 2, isFans 1, and
 * the store flag. follow and unFollow change isFans in place on the same instance, and two
 * top-level extension properties give two of the checks as properties.
 */
package com.jalverex.chat.mvp.model.entry

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TrendsUserView(
    val age: String?,
    val constellationName: String?,
    val headPortrait: String?,
    val headFrame: String?,
    var isFans: Int?,
    val nickName: String?,
    val sex: Int?,
    val rank: String?,
    val sid: String?,
    val storeId: String?,
    val isStore: String?
) : Parcelable {
    fun isMan() = sex != null && sex == 1
    fun isWoman() = sex != null && sex == 2
    fun hadFollowed() = isFans != null && isFans == 1
    /**
     * A null or empty storeId fails even when isStore is "1", and isStore must equal that exact
     * string.
     */
    fun isOpenStore() = !(storeId.isNullOrEmpty()) && isStore == "1"
    fun follow() {
        isFans = 1
    }

    fun unFollow() {
        isFans = 0
    }
}

/*
 * The two flags under the property names some screens read them by.
 */
val TrendsUserView.isMan: Boolean get() = isMan()

/**
 * The member is a function and this is a property, so the shared name does not clash.
 */
val TrendsUserView.isOpenStore: Boolean get() = isOpenStore()
