/*
 * Holds one bank card record as a Parcelable, so it can be passed between Android components. It
 * carries the holder's identity details, card image references, quotas and a review status. status
 * uses three codes: 0 in approval, 1 approved, 2 failed. cardType uses "1" for a credit card and
 * "0" for a debit card. The other fields are plain data.
 */
package com.jalverex.chat.mvp.model.entry

import android.graphics.Color
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bank(
        val accountId: String?,
        val applyTime: String?,
        val auditDescribe: String?,
        val auditRecordId: String?,
        val auditUserName: String?,
        val bankCardId: String?,
        var bankCardPositive: String?,
        var bankCode: String?,
        var bankName: String?,
        var province: String?,
        var city: String?,
        var cardNumber: String?,
        var idCard: String?,
        var idCardPositive: String?,
        var name: String?,
        val nickName: String?,
        var phone: String?,
        val sid: String?,
        var status: Int,
        val cardIcon: String?,
        val dailyQuota: Int?,
        val singleQuota: Int?,
        val cardBgColor: String?,
        val cardType: String?
):Parcelable{

    companion object {
        /**
         * Placeholder card whose status is 0, so isInApproval() returns true, and whose cardType
         * is "0", so isDebitCard() returns true; cardBgColor holds the decimal text of the
         * Color.GREEN int, not a hex colour string.
         */
        val EMPTY = Bank("", "", "", "", "", "", "", "", "", "","", "", "", "", "", "", "", "", 0, null, 0, 0, Color.GREEN.toString(),"0")
    }

    /**
     * Changes status on this instance in place, so every reference to the same object sees it as
     * in approval afterwards.
     */
    fun inApproval() {
        status = 0
    }


    fun isCreditCard(): Boolean {
        return cardType == "1"
    }

    fun isDebitCard(): Boolean {
        return cardType == "0"
    }

    fun isApprovalSuccess(): Boolean {
        return status == 1
    }

    fun isInApproval(): Boolean {
        return status == 0
    }

    fun isApprovalFail(): Boolean {
        return status == 2
    }

    /**
     * Returns true only when all six user-entered fields are null or empty; sid, accountId and
     * status are not checked.
     */
    fun isEmpty(): Boolean {
        return bankName.isNullOrEmpty()
                && cardNumber.isNullOrEmpty()
                && name.isNullOrEmpty()
                && idCard.isNullOrEmpty()
                && idCardPositive.isNullOrEmpty()
                && bankCardPositive.isNullOrEmpty()
    }

}

/**
 * The approval checks under the property names some screens read them by.
 */
val Bank.isApprovalSuccess: Boolean get() = isApprovalSuccess()

val Bank.isApprovalFail: Boolean get() = isApprovalFail()
