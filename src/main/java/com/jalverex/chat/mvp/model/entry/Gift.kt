/*
 * Holds one gift as a Parcelable value that can be passed between Android components; its member
 * checks classify the gift by comparing the string codes in displayMode and giftType.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Gift(
    val beckonValue: Int,
    val createTime: String,
    val displayMode: String,
    val donorCharmIncreases: Int,
    val donorWealthIncreases: Int,
    val effectsIsAi: String,
    val giftEffects: String,
    val giftEffectsFileName: String,
    val giftId: String,
    val giftImage: String,
    val giftIntroduce: String,
    val giftName: String,
    val giftPrice: Int,
    val giftType: String,
    val isHot: String,
    val isProp: String,
    val isPutaway: String,
    val propBuffId: String,
    val recipientArrivalPrice: String,
    val recipientCharmIncreases: Int,
    val recipientWealthIncreases: Int,
    val sortNumber: Int,
    val unlockCondition: Int,
    val usageScenarioIdList: List<String>,
    var number: Int,
    val isUse: String
) : Parcelable {
  /**
   * displayMode = 2 时可以连击
   */
  fun isDoubleHit(): Boolean {
    // An exact string match, so "02" or an empty string returns false.
    return displayMode == "2"
  }

  /**
   * 是否需要魅力值解锁
   */
  fun isCharmValueUnLock(): Boolean {
    return giftType == "2"
  }

  /**
   * 是否需要财富值解锁
   */
  fun isWealthValueUnLock(): Boolean {
    // A giftType matches at most one of the two unlock checks; any value other than "1" or "2"
    // makes both false.
    return giftType == "1"
  }
}

/**
 * The gift id under the accessor name the chat screen calls it by.
 */
fun Gift.getGiftId(): String = giftId
