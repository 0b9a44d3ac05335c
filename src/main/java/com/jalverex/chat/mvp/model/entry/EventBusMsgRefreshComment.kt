/*
 * Pairs an integer comment count with a trendsId string, both read-only.
 */
package com.jalverex.chat.mvp.model.entry

class EventBusMsgRefreshComment(
    val commentCount: Int,
    val trendsId: String
)
