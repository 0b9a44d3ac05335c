/*
 * Immutable value holding a trends ID and comment ID, compared by value.
 */
package com.jalverex.chat.mvp.model.entry

data class MovementPushMessage(val trendsId :String, val commentId :String)
