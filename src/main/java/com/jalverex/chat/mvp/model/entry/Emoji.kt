package com.jalverex.chat.mvp.model.entry

/**
 * 表情类
 */
data class Emoji(
        val emoticonDescription: String,
        val emoticonGroupId: String,
        val emoticonId: String,
        val emoticonKey: String,
        val emoticonType: Int,
        val key: String
)
