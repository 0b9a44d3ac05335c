package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @property userId String
 * @property headPortrait String
 * @property nickname String
 * @property sex String 1.男
 * @property age String
 * @property photoKey String
 * @property headFrame String
 * @property isHaveGift String 申请好友时是否需要赠送礼物 1.需要
 * @property type String 好友类型 1.申请好友 2.待通过 3.好友 4.已拒绝
 * @property rank String 等级
 * @property giftList List<Gift>
 */
@Parcelize
data class UserInfo3(
        val constellationName: String?,
        val giftList: List<Gift>?,
        val headFrame: String?,
        val headPortrait: String?,
        val isHaveGift: String?,
        val nickname: String?,
        val photoKey: String?,
        val age: String?,
        val sex: String?,
        val userId: String,
        val id: String,
        val applyTime: String?,
        val rankModel: Rank?,
        val rank: String?,
        val sid: String?,
        var type: String?, //1.申请好友 2.待通过 3.好友 4.已拒绝
        val uau: String?) : Parcelable {
    //申请好友
    fun applyMakeFriend() {
        // Marks our own request as pending, which isWaitOtherConfirm reads. Since type is a
        // constructor property of a data class, changing it also changes equals and hashCode.
        type = "2"
    }
    //确认好友
    fun confirmMakeFriend() {
        // "3" is the only value isFriend accepts.
        type = "3"
    }

    //拒绝好友
    fun refuseMakeFriend() {
        // No check method matches "4", so a refused user reads as neither friend nor pending
        // either way.
        type = "4"
    }

    //是否已申请加好友，但对方还未同意
    fun isWaitOtherConfirm() = type == "2"

    //对方是否申请过加我为好友
    fun isWaitMeConfirm() = type == "1"

    //是否为男性
    fun isMan() = sex == "1"
    //申请好友时，是否要赠送礼物
    fun isApplyGiftMakeFriend() = isHaveGift == "1"
    //是否已是好友
    fun isFriend() = type == "3"
}

/**
 * The constellation under the accessor name the friend card calls it by.
 */
fun UserInfo3.getConstellationName(): String? = constellationName
