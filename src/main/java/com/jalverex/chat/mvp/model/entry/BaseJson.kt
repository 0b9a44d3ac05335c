package com.jalverex.chat.mvp.model.entry

import java.io.Serializable

data class BaseJson<out T>(val obj: T, var code: String, val status: String, var msg: String) : Serializable {

    /**
     * Success is judged by status, not code; only the exact string "200" counts.
     */
    val isSuccess get() = status == "200"

    val message get() = msg ?: ""
}

/**
 * The reply's fields under the accessor names the presenters call them by.
 */
fun BaseJson<*>.isSuccess(): Boolean = isSuccess

fun BaseJson<*>.getMessage(): String = message

fun <T> BaseJson<T>.getObj(): T = obj
