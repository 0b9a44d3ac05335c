/*
 * Carries one friend's profile as a Parcelable value, with an upper-case index letter taken from
 * the pinyin and a gender flag derived from it.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Friend(
    var pinYin: String?,
    val acquaintanceDays: String,//认识天数
    val acquaintanceHours: String,//认识时长
    val age: Int,
    val beckonValue: Int,
    val constellationName: String,//星座
    val headFrame: String?,
    val headPortrait: String?,
    val isLock: String,
    val myHeadFrame: String,//我的头框
    val myHeadPortrait: String,//我的头像
    val nickName: String,
    val rank: String?,
    val sex: Int,
    val uau: String?,
    val userId: String//用户id
) : Parcelable {

    /**
     * Upper-cases the first pinyin character, so "zhang" gives "Z"; null or empty pinyin gives
     * "#".
     */
    val pinYinFirst: String
        get() = (if (pinYin.isNullOrEmpty()) "#" else "${pinYin!![0]}").toUpperCase()

    val isMan: Boolean
        get() = sex == 1
}
