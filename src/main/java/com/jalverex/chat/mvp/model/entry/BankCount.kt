/*
 * Summarises bank cards by review outcome; each check is true when its count is above zero, and no
 * check reads total.
 */
package com.jalverex.chat.mvp.model.entry

data class BankCount(
    val auditPassCount: Int,
    val auditUnPassCount: Int,
    val auditingCount: Int,
    val total: Int
) {
    fun hadApprovalBankCard(): Boolean {
        return auditPassCount > 0
    }

    fun hadInApprovalBankCard(): Boolean {
        return auditingCount > 0
    }

    fun hadApprovalFailBankCard(): Boolean {
        return auditUnPassCount > 0
    }
}
