/*
 * Groups an image resource and a limit with a list of detail entries.
 */
package com.jalverex.chat.mvp.model.entry

data class CharmValueEvent(
    val imageResource: Int,
    val limit: Int,
    val data: List<CharmValueEventDetail>
)
