/*
 * Model contract for comments on an item, covering listing a page, publishing, replying, liking,
 * cancelling likes, deleting and reporting, each as an Observable of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface CommentModel2 : IModel {
    fun getCommentList(page:Int,pageSize:Int,id:String): Observable<BaseJson<MutableList<CommentBean>>>

    fun deleteComment(commentId:String, itemId:String): Observable<BaseJson<Any>>
    /**
     * Parameter order differs from deleteComment, since itemId comes first here, so callers must
     * match each order.
     */
    fun likeComment(itemId:String, commentId:String): Observable<BaseJson<Any>>

    /**
     * images is nullable, while imageKey and trendsId are required.
     */
    fun publishComment(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>>
    fun reportComment(commentId:String, itemId:String,reportId:String,label:String,reportType:Int): Observable<BaseJson<Any>>

    fun replyComment(parentId:String,content:String): Observable<BaseJson<Any>>
    fun cancelLike(itemId:String): Observable<BaseJson<Any>>

}
