/*
 * Immutable value pairing a comment user's id with a label's id and name.
 */
package com.jalverex.chat.mvp.model.entry

data class LabelBean(
        val commentUserId: String,
        val labelId: String,
        val labelName: String
)
