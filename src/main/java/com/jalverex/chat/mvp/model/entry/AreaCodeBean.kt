/*
 * Pairs a content string with a mutable selection flag that starts unselected.
 */
package com.jalverex.chat.mvp.model.entry

data class AreaCodeBean(var choice: Boolean = false, val content: String)
