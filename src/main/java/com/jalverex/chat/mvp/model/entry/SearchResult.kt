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

/**
 * The non-empty check under the property name the search page reads it by.
 */
val SearchResult<*>.isEffective: Boolean get() = isEffective()
