package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Flags are "0"/"1" strings. Each check below matches one exact value, so any other string reads
 * as the opposite state.
 */
@Parcelize
data class ChatInfo(
    val acquaintanceDays: String, // 认识天数
    val acquaintanceHours: String, // 认识小时
    val beckonValue: Int, // 撩值
    val headFrame: String?, // 会话对象头像框
    val headPortrait: String?, // 会话对象头像
    val isExamine: String, // 是否可查看动态，0可以，1不可以
    var isLock: String, // 是否有钥匙，0没有钥匙，1有钥匙
    var isOpenLock: String, // 是否开屏状态是锁定状态，0不锁定，1锁定
    val myHeadFrame: String?, // 自己头像框
    val myHeadPortrait: String?, // 自己头像
    val nickname: String, //会话对象昵称
    var openMessageDisturb: String,  // 是否打开消息免打扰，0不打开，1打开
    val userId: String //会话对象ID
): Parcelable {

    fun closeMessageDisturb() {
        openMessageDisturb = "0"
    }

    /**
     * Here "0" means allowed, the reverse of the other flags, where "1" is on.
     */
    fun isCanWatchMovement() = isExamine == "0"

    fun isHaveLock() = isLock == "1"

    fun isOpenMessageDisturb() = openMessageDisturb == "1"

    fun openMessageDisturb() {
        openMessageDisturb = "1"
    }

    fun isOpenLockOn() = isOpenLock == "1"

}

/**
 * The chat partner's id under the accessor name the chat screen calls it by.
 */
fun ChatInfo.getUserId(): String = userId

/**
 * The lock flag under the accessor names the chat screen uses.
 */
fun ChatInfo.isOpenLock(): String = isOpenLock

fun ChatInfo.setOpenLock(status: String) {
    isOpenLock = status
}

/**
 * The do-not-disturb check under the property name the chat settings screen reads it by.
 */
val ChatInfo.isOpenMessageDisturb: Boolean get() = isOpenMessageDisturb()
