/*
 * Immutable value pairing a name with an integer type code.
 */
package com.jalverex.chat.mvp.model.entry

data class MovementMessage(val name: String, val type: Int)
