/*
 * Data class pairing an id and userId with two integer values.
 */
package com.jalverex.chat.mvp.model.entry

data class WleathType(
    val czDr: Int,
    val id: String,
    val userId: String,
    val xfDr: Int
)
