/*
 * Holds one comment's content, author view, replies and like state; only the fabulous flag and
 * fabulousCount are mutable, and like and disLike change them in place.
 */
package com.jalverex.chat.mvp.model.entry

data class CommentBean(
  val commentDate: String?,
  val commentId: String,
  val commentUserView: CommentUserView,
  val commentWeight: Int?,
  val content: String?,
  var fabulous: Boolean,
  var fabulousCount: Int,
  val imageKey: String?,
  val replyCount: Int,
  val replyViewList: List<ReplyView>?,
  val relationship: String?,
  val trendsId: String?,
  val userId: String?,
  val expressionList: List<String>?,
  val deityCommentFlag: Boolean
) {

  /**
   * Adds one and sets the flag; each call adds again, so 3 becomes 5 after two calls.
   */
  fun like() {
    fabulousCount = fabulousCount + 1
    fabulous = true
  }

  /**
   * Subtracts one and clears the flag, so 5 becomes 4; the count is not checked against zero.
   */
  fun disLike() {
    fabulousCount = fabulousCount - 1
    fabulous = false
  }

}
