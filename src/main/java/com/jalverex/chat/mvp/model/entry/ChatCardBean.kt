/*
 * Profile card fields, with birthday kept as an Int and the rest strings.
 */
package com.jalverex.chat.mvp.model.entry

data class ChatCardBean(
    val birthday: Int,
    val jobName: String,
    val photoKey: String,
    val sex: String,
    val constellationName: String
)
