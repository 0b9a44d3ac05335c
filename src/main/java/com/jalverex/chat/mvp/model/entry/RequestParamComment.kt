/*
 * Holds a comment's text, optional expression list and image key, together with the trendsId it
 * targets.
 */
package com.jalverex.chat.mvp.model.entry

data class RequestParamComment(
    val content : String,
    val expressionList : List<String>?,
    val imageKey : String,
    val trendsId : String
)
