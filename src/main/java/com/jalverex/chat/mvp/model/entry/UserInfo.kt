/*
 * Holds a user's profile as a parcelable record whose flags are strings, which the methods compare
 * with "1" or "2" to answer yes-or-no questions. isFans and userId are the only mutable fields;
 * follow and unFollow write isFans and isFollowed reads it back. The top-level extension
 * properties give the same checks as properties, each delegating to its member method.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfo constructor(
    val age: Int?,
    val dataPower: String?,
    var isFans: String,//1 true关注
    val birthday: String?,
    val charmValue: Int?,//魅力值
    val city: String?,//城市代码
    val cityName: String?,//城市名字
    val constellation: String?,
    val constellationName: String?,
    val headFrame: String?,
    val headPortrait: String?,//头像
    val isAnchor: String?,//0/1 是否为主播
    val isStore: String?,
    val job: String?,
    val jobName: String?,
    val personalityLabel: List<AddLabelBean>?, //性格标签
    val likeOtherHalfLabel: List<AddLabelBean>?,//喜欢标签
    val likeMusicLabel: List<AddLabelBean>?,//音乐喜欢标签
    val likeFoodLabel: List<AddLabelBean>?,//美食喜欢标签
    val likeCountryLabel: List<AddLabelBean>?,//国家喜欢标签
    val lat: String?,
    val fansNumber: String?,
    val rank: Rank?,
    val lng: String?,
    val nickname: String?,//昵称
    val sex: String?,
    val sexIsupdate: String?,
    val sid: String?,
    val starMoney: String?,//星币数量

    val signature: String?,//个性签名
    val currentDate: String?,
    var userId: String,//用户userId
    val username: String?,
    val wealthValue: Int?,
    val backgroundImage: String?,//背景图
    val storeId: String?,//商户ID
    val uau: String?,
    val searchRangeLabel: String?,
    val searchRange: String?, //筛选范围
    val searchSex: String?, //1 男 2 女
    val ageRange: String?,

    val isSameCity: String?,//"1" 同城标
    val question:List<Answer>?,
    val isFriend : String?//0/1
) :Parcelable {

    /**
     * True when dataPower is "1", empty or null: null makes the safe call yield null, so the elvis
     * supplies true, while "0" gives false.
     */
    fun couldSee(): Boolean {
        return dataPower == "1" || dataPower?.isEmpty() ?: true
    }

    /**
     * Only "1" counts as followed in isFollowed, so any other value from the server reads as not
     * followed until follow is called.
     */
    fun follow() {
        isFans = "1"
    }

    fun unFollow() {
        isFans = "0"
    }


    fun isFollowed(): Boolean {
        return isFans == "1"
    }

    /**
     * A null sex, or any value other than "1" or "2", makes both isMan and isWoman false.
     */
    fun isMan(): Boolean {
        return sex == "1"
    }

    fun isWoman(): Boolean {
        return sex == "2"
    }

    fun isMatchSameCity(): Boolean {
        return isSameCity == "1"
    }

    fun isOpenStore(): Boolean {
        return isStore == "1"
    }

    /**
     * Reads searchSex with the same "1" and "2" codes that isMan and isWoman use for sex.
     */
    fun searchSexIsMan(): Boolean {
        return searchSex == "1"
    }

    fun searchSexIsWoMan(): Boolean {
        return searchSex == "2"
    }

    fun isFriendFlag(): Boolean {
        return isFriend == "1"
    }
}

/**
 * The search range label under the accessor name the match settings call it by.
 */
fun UserInfo.getSearchRangeLabel(): String? = searchRangeLabel

/**
 * The follow, sex, same-city and store checks under the property names the person screens read
 * them by.
 */
val UserInfo.isFollowed: Boolean get() = isFollowed()

/**
 * Computed from sex on every read rather than stored.
 */
val UserInfo.isMan: Boolean get() = isMan()

val UserInfo.isWoman: Boolean get() = isWoman()

val UserInfo.isMatchSameCity: Boolean get() = isMatchSameCity()

val UserInfo.isOpenStore: Boolean get() = isOpenStore()
