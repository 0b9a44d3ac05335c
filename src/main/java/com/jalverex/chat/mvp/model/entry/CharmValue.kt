/*
 * Pairs a type label and integer value with a styled description text.
 */
package com.jalverex.chat.mvp.model.entry

import android.text.SpannableStringBuilder

data class CharmValue(
    val type: String,
    val value: Int,
    val desc: SpannableStringBuilder
)
