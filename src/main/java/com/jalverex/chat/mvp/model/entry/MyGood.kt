/*
 * Holds one product's listing fields, with status flags derived from them on every read instead of
 * being stored.
 */
package com.jalverex.chat.mvp.model.entry

data class MyGood(
        val auditStatus: String,
        val reasonRejection: String,
        val discountPrice: String,
        val monthSales: Int,
        val picture: String,
        val price: String,
        val productId: String,
        val productName: String,
        val shopId: String,
        val stock: Int,
        val todaySales: Int
){
    // auditStatus: "0" not submitted, "1" waiting, "2" approved, "3" rejected
    val isApprovalSuccess: Boolean
        get() = auditStatus == "2"
    val isApprovalWait: Boolean
        get() = auditStatus == "1"
    val isApprovalNot: Boolean
        get() = auditStatus == "0"
    /**
     * Each flag is an exact string match, so a code outside 0–3 leaves all four false.
     */
    val isApprovalFail: Boolean
        get() = auditStatus == "3"
    /**
     * Negative stock also counts as sold out.
     */
    val isSoldOut: Boolean
        get() = stock <= 0

}
