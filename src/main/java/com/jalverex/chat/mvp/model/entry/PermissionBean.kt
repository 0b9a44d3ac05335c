/*
 * Holds one user's power settings for data, dynamic, impression and search, each a nullable
 * string.
 */
package com.jalverex.chat.mvp.model.entry

data class PermissionBean(
    val dataPower: String?,
    val dynamicPower: String?,
    val id: String?,
    val impressionPower: String?,
    val searchPower: String?,
    val userId: String?
)
