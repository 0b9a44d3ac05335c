/*
 * Holds one login record; most fields are typed Any, so callers must check or cast them before
 * use.
 */
package com.jalverex.chat.mvp.model.entry

data class LoginHistoryBean(
    val createTime: String,
    val deleteTime: Any,
    val device: String,
    val id: Any,
    val ip: Any,
    val isDelete: Any,
    val lat: Any,
    val lng: Any,
    val model: String,
    val operationId: Any,
    val region: Any,
    val updateTime: Any,
    val userId: Any
)
