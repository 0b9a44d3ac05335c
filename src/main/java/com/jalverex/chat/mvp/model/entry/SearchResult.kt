package com.jalverex.chat.mvp.model.entry

data class SearchResult<T>(
    val data: MutableList<T>,
    val totalRow: Int
) {
    /**
     * Checks only data, not totalRow, so an empty list is never effective.
     */
    fun isEffective(): Boolean = data.isNotEmpty()
}
