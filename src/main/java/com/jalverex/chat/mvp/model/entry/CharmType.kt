/*
 * Immutable record of seven Int values tied to one user by userId, keyed by id.
 */
package com.jalverex.chat.mvp.model.entry

data class CharmType(
    val gzdMl: Int,
    val hdMl: Int,
    val hyMl: Int,
    val id: String,
    val lwMl: Int,
    val userId: String,
    val xfMl: Int,
    val yfMl: Int,
    val zlMl: Int
)
