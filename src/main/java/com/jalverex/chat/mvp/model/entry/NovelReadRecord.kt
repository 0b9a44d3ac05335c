/*
 * One reading-history entry for a book: its category, last and previous chapter, progress counters
 * and timestamps, all values required except picUrl.
 */
package com.jalverex.chat.mvp.model.entry

data class NovelReadRecord(
        val bookId: Long,
        val bookName: String,
        val catId: Long,
        val catName: String,
        val createTime: String,
        val id: Long,
        val lastIndexId: Long,
        val lastIndexName: String,
        val indexName: String,
        val lastIndexUpdateTime: String,
        val maxdir: Int,
        val preContentId: Long,
        val readdir: Int,
        val updateTime: String,
        val url: String,
        val picUrl: String?,
        val userId: Long
) {
    //是否是有效的bean
    val isEffective: Boolean
        get() = bookId != 0L

    companion object {
        /**
         * Every id is zero and every string is empty, so bookId is 0 and isEffective is false;
         * this lets callers use it where a record must be non-null.
         */
        val EMPTY: NovelReadRecord = NovelReadRecord(0, "", 0, "", "", 0, 0, "", "", "", 0, 0, 0, "", "", "", 0)
    }
}
