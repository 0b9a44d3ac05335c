package com.jalverex.chat.mvp.model.entry

data class Result<T>(
    val code: Int,
    val message: String,
    val data: T?
) {
    /**
     * Only code 0 counts as success; data can still be null then.
     */
    val isSuccess get() = code == 0
}

/**
 * The inner success check under the call form the bank presenter uses.
 */
fun Result<*>.isSuccess(): Boolean = isSuccess
