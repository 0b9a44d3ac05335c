/*
 * Immutable record of text content, a count, and subject and user ids.
 */
package com.jalverex.chat.mvp.model.entry

data class Topic(
    val content: String,
    val count: Int,
    val headPortrait: String,
    val subjectId: String,
    val userId: String
)
