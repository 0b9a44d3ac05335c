/*
 * Holds one emoticon group's id, name and key along with its Emoji entries.
 */
package com.jalverex.chat.mvp.model.entry

data class EmojiGroup(
    val emoticonGroupId: String,
    val emoticonGroupName: String,
    val emoticonGroupKey: String,
    val emoticonViewList: List<com.jalverex.chat.mvp.model.entry.Emoji>
)
