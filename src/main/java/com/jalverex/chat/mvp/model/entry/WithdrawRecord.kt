/*
 * Data class holding one record of the fields listed below, mostly strings and integers, with a
 * single check on whether its identifying strings are filled in.
 */
package com.jalverex.chat.mvp.model.entry

data class WithdrawRecord(
    val applyDate: String,
    val arrivalAccount: Int,
    val auditFailMessage: String,
    val auditTime: String,
    val auditUserId: String,
    val auditUserName: String,
    val bankCardId: String?,
    val bankName: String?,
    val carNumber: String?,
    val cardIcon: String?,
    val deductionAccount: String,
    val drawCashId: String?,
    val idCard: String?,
    val name: String?,
    val nickName: String?,
    val rmb: Int,
    val rmbY: String?,
    val serviceCharge: Int,
    val status: Int,
    val surplus: Int,
    val transactionNumber: String?,
    val userId: String?,
    val username: String?
) {
    /**
     * Returns true only when userId, transactionNumber and drawCashId are all non-null and
     * non-empty; if any one of them is null or empty, the result is false.
     */
    fun isEffective(): Boolean {
        return !userId.isNullOrEmpty() && !transactionNumber.isNullOrEmpty() && !drawCashId.isNullOrEmpty()
    }
}
