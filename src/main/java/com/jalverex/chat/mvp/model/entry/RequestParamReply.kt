/*
 * Holds a reply's text, image key and numeric replyType, with the commentId and commentReplyId it
 * targets.
 */
package com.jalverex.chat.mvp.model.entry

data class RequestParamReply(
    val commentId : String,
    val commentReplyId : String,
    val content : String,
    val imageKey : String,
    val replyType : Int
)
