/*
 * A city's code, name and districts; toString yields only the name.
 */
package com.jalverex.chat.mvp.model.entry

data class City(
    val code: String,
    val list: List<District>,
    val name: String
) {
    override fun toString(): String {
        return name
    }
}
