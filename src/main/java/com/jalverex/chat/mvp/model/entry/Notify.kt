/*
 * Notification switch stored as the string isOpen, where "1" means open and any other value,
 * including "0", reads as closed.
 */
package com.jalverex.chat.mvp.model.entry

data class Notify(var isOpen: String, val notifyId: String, val notifyName: String, val notifyType: String) {

    fun close() {
        isOpen = "0"
    }

    fun open() {
        isOpen = "1"
    }

    fun isOpened(): Boolean {
        return isOpen == "1"
    }
}
