/*
 * Pairs two ConfigurationBean settings, searchSex and searchRange, as read-only properties.
 */
package com.jalverex.chat.mvp.model.entry

data class MakeFriendSet(
    val searchSex: ConfigurationBean,
    val searchRange: ConfigurationBean
)
