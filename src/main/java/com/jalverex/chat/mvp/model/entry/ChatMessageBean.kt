/*
 * Pairs an integer command code with one stored ChatMessage row.
 */
package com.jalverex.chat.mvp.model.entry

import com.jalverex.chat.database.table.ChatMessage

data class ChatMessageBean(val command: Int, val data: ChatMessage)
