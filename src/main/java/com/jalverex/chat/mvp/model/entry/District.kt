/*
 * Holds a named district whose text form is its name.
 */
package com.jalverex.chat.mvp.model.entry

data class District(
        val code: String,
        val list: Any,
        val name: String
) {
    override fun toString(): String {
        return name
    }
}
