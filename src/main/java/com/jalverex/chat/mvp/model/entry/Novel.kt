/*
 * Holds one book's listing data (author, category, counts, latest chapter and crawl fields) as an
 * immutable value that Android components can pass to each other through a Parcel.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The generated Parcelable code writes and reads each constructor property, including the nullable
 * strings.
 */
@Parcelize
data class Novel(
        val authorId: Long,
        val authorName: String?,
        val bookDesc: String?,
        val bookName: String?,
        val bookStatus: Int,
        val catId: Long,
        val catName: String?,
        val commentCount: Int,
        val crawlBookId: String?,
        val crawlIsStop: Int,
        val crawlLastTime: String?,
        val crawlSourceId: Long,
        val createTime: String?,
        val id: Long,
        val isVip: Int,
        val lastIndexId: Long,
        val lastIndexName: String?,
        val lastIndexUpdateTime: String?,
        val picUrl: String?,
        val score: Double,
        val status: Int,
        val updateTime: String?,
        val visitCount: Int,
        val wordCount: Long,
        val workDirection: Int
) : Parcelable {
    /**
     * This is computed from bookStatus on every read and is not stored, so it is not written to
     * the Parcel; only 1 gives true, so 0 or 2 give false.
     */
    val isFinish: Boolean
        get() = bookStatus == 1
}
