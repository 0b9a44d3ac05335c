package com.jalverex.chat.mvp.model.entry

/**
 *  充值心钻成功回调
 */
data class RechargeStarCoinResult(
    val payType: Int,
    val rmb: Any?,                      // 金额
    val heartCoin: String,              // 充值的心钻
    var surplus: String,                 // 余额
    var totalHeartCoin: String         // 累计总充值 心钻
)
