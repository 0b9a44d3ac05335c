/*
 * Groups device, model, ip, coordinates and region as six non-null strings.
 */
package com.jalverex.chat.mvp.model.entry

data class LoginLogVo(
    val device: String,
    val ip: String,
    val lat: String,
    val lng: String,
    val model: String,
    val region: String
)
