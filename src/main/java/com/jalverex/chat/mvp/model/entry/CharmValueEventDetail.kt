/*
 * Holds a single image resource ID together with a display name.
 */
package com.jalverex.chat.mvp.model.entry

data class CharmValueEventDetail(

    val imageResource: Int,
    val name: String
)
