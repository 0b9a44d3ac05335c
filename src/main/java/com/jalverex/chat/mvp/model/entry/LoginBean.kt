/*
 * Groups a login's token and type string with its LoginLogVo record.
 */
package com.jalverex.chat.mvp.model.entry

data class LoginBean(
        val loginLogVo: LoginLogVo,
        val token: String,
        val type: String
)
