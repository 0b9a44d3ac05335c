/*
 * Holds one game's id, cover and URL, each nullable.
 */
package com.jalverex.chat.mvp.model.entry

data class MePlateGame(
    val gameId: String?,
    val gameCover: String?,
    val gameUrl: String?
)
