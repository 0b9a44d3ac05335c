/*
 * Wraps a single user id as a plain data class.
 */
package com.jalverex.chat.mvp.model.entry

data class CommentAtBean(val userId: String)
