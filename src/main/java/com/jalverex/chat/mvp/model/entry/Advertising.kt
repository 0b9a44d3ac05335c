package com.jalverex.chat.mvp.model.entry

data class Advertising(var photo: String, var sequence: String, var url: String) {
    var loadSuccess = false

    /**
     * Only photo decides this, and EMPTY has a blank photo, so it reports empty.
     */
    val isEmpty
        get() = photo.isEmpty()

    companion object {
        val EMPTY = Advertising("", "", "")
    }
}

/**
 * The placeholder check under the call form the live main screen uses.
 */
fun Advertising.isEmpty(): Boolean = isEmpty
