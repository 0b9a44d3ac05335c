package com.jalverex.chat.mvp.model.entry

/**
 * Unread notification summary from notify/statistics: Hd counts interaction notices, Xt system
 * notices and Xd shop notices, each with its count and, where shown, the latest text and time.
 */
data class UnReadNotifyCount(
    val totalHd: Int,
    val lastMsgHd: String?,
    val totalXt: Int,
    val lastMsgXt: String?,
    val lastTimeXt: String?,
    val totalXd: Int
)
