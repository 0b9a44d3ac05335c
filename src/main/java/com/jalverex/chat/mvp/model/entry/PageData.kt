/*
 * One page of items of any type; every paging counter may be null.
 */
package com.jalverex.chat.mvp.model.entry

class PageData<T>(
        val data: MutableList<T>,
        val pageIndex: Int?,
        val pageSize: Int?,
        val totalPage: Int?,
        val totalRow: Int?
)
