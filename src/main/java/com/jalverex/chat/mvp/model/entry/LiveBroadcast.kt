/*
 * A parcelable live-broadcast record whose string flags encode state. "1" marks the store as open,
 * the broadcast as recommended or the store as hidden, and "0" marks the store as shown. Most
 * fields are fixed, but cover, viewer count and the store flags stay mutable. Those flags change
 * through the member toggles and the extension setters and properties below. convertTo copies a
 * subset into a LocalLiveBroadcast.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveBroadcast(
        var cover: String?,
        val distance: String?,
        val headFrame: String?,
        val headPortrait: String?,
        val liveBroadcastId: String?,
        val liveBroadcastRecordId: String?,
        val nickname: String?,
        var peopleNumber: String?,
        val playAddress: String?,
        val title: String?,
        val userId: String?,
        val createTime: String?, // 创建时间
        val deleteTime: String?,
        val endTime: String?,
        val isDelete: String?,
        val lat: String?,
        val lng: String?,
        val isRecommend: String?, // 是否是推荐直播
        val maxUserNumer: Int, // 上限人数
        val operationId: String?, // 运营员id
        val pushFlowAddress: String?,
        val startTime: String?,
        val status: Int?,
        val updateTime: String?,
        var isHide: String?,
        var isStore: String?,
        var storeId: String?
) : Parcelable {

    fun convertTo():LocalLiveBroadcast{
        // Arguments are positional, so their order must match LocalLiveBroadcast's parameter
        // order.
        return LocalLiveBroadcast(userId,pushFlowAddress,playAddress ,liveBroadcastId, liveBroadcastRecordId, title, cover, peopleNumber,
                nickname, headFrame, headPortrait, isHide, isStore, storeId)
    }

    fun hideStore() {
        isHide = "1"
    }


    fun isEffective(): Boolean {
        // Both ids must be non-null and non-empty. For example, userId "7" with
        // liveBroadcastRecordId "" returns false.
        return !userId.isNullOrEmpty() && !liveBroadcastRecordId.isNullOrEmpty()
    }

    fun isOpenStore(): Boolean {
        // Needs the flag and an id together, so isStore "1" with a null storeId returns false.
        return isStore == "1" && !storeId.isNullOrEmpty()
    }

    fun needShowStore(): Boolean {
        // Only exactly "0" shows the store; null or "1", as set by hideStore, hides it.
        return isHide == "0"
    }

    fun showStore() {
        isHide = "0"
    }

    fun isRecommended(): Boolean {
        return isRecommend == "1"
    }
}

/*
 * The live fields under the setter and property names the movement pages use.
 */
fun LiveBroadcast.setPeopleNumber(peopleNumber: String?) {
    this.peopleNumber = peopleNumber
}

fun LiveBroadcast.setHide(isHide: String?) {
    this.isHide = isHide
}

fun LiveBroadcast.setStore(isStore: String?) {
    this.isStore = isStore
}

fun LiveBroadcast.setStoreId(storeId: String?) {
    this.storeId = storeId
}

/**
 * JvmName renames the accessors because the default setter setHide(String?) would clash on the JVM
 * with the setHide extension above.
 */
var LiveBroadcast.hide: String?
    @JvmName("hideFlag") get() = isHide
    @JvmName("hideFlag") set(value) {
        isHide = value
    }

/**
 * Renamed for the same reason, since the default setter setStore(String?) would clash with the
 * setStore extension.
 */
var LiveBroadcast.store: String?
    @JvmName("storeFlag") get() = isStore
    @JvmName("storeFlag") set(value) {
        isStore = value
    }
