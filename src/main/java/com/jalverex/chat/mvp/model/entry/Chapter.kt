/*
 * Immutable record of one chapter, keyed by id and tied to its book by bookId.
 */
package com.jalverex.chat.mvp.model.entry

data class Chapter(
    val bookId: Long,
    val createTime: String,
    val id: Long,
    val indexName: String,
    val indexNum: Int,
    val isVip: Int,
    val updateTime: String,
    val url: String,
    val wordCount: Int
)
