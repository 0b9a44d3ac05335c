/*
 * Holds one reply to a comment and is parcelable, so it can travel in a Bundle or Intent. The like
 * and dislike methods change the fabulous flag and fabulousCount together.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplyView(
 val commentReplyId : String,
 val content : String?,
 val imageKey : String?,
 val replyDate : String?,
 var fabulous : Boolean,
 var trample : Boolean,
 var fabulousCount : Int,
 var trampleCount : Int,
 val relationship : String?,
 val replyId : String,
 val replyReplyUserView : ReplyReplyUserView?,
 val replyType : Int,
 val userId : String?,
 val replyUserView : ReplyUserView
):Parcelable{
 /**
  * This leaves trample and trampleCount untouched; for example, a fabulousCount of 3 becomes 2.
  */
 fun dislike(){
  fabulous = false
  fabulousCount --
 }
 fun like(){
  fabulous = true
  fabulousCount ++
 }
}
