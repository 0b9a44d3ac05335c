/*
 * Wraps a single NovelReadRecord in its data field and adds nothing else.
 */
package com.jalverex.chat.mvp.model.entry

data class NovelReadHistory(val data: NovelReadRecord)
