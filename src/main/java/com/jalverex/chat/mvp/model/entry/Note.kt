/*
 * Holder of an Int and three strings; as a plain class, instances compare by identity.
 */
package com.jalverex.chat.mvp.model.entry

class Note(val resource: Int, val name: String, val detail: String, val notice: String)
