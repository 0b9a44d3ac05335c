/*
 * Holds one comment as a Parcelable record with its author, mentions, replies and a like state
 * that like and dislike always change together.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentView(
    val commentAtVoList: List<CommentAtVo>?,
    val commentDate: String?,
    val commentId: String?,
    val commentUserView: CommentUserView?,
    val commentWeight: Int,
    val content: String?,
    var fabulous: Boolean,
    var fabulousCount: Int,
    val imageKey: String?,
    val replyCount: Int,
    val replyViewList: List<ReplyView>?,
    val trendsId: String?,
    val userId: String
) : Parcelable{
    /**
     * Neither call checks fabulous first, so liking twice turns a count of 5 into 7.
     */
    fun like(){
        fabulous =true
        fabulousCount++
    }
    fun dislike(){
        fabulous =false
        fabulousCount--
    }
}
