/*
 * Model contract for comment requests: it loads a Movement detail and a list of CommentBean items,
 * and sends actions keyed mostly by a videoId string. Every method returns an RxJava Observable of
 * BaseJson. The action calls return BaseJson<Any>, except sendGift, which returns a GiftResult.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.Movement
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *评论Model
 */
interface CommentModel : IModel {

    fun getMovementDetail(momentsId: String): Observable<BaseJson<Movement>>

    /**
     * pageNum and pageSize are Ints, and the result is a plain MutableList rather than a PageData
     * wrapper.
     */
    fun getComments(pageNum: Int, pageSize: Int, videoId: String): Observable<BaseJson<MutableList<CommentBean>>>

    /**
     * images is the only nullable parameter in this interface, so it may be passed as null.
     */
    fun replyComment(content: String, images: List<String>?, imageKey: String, trendsId: String): Observable<BaseJson<Any>>

    fun shareComment(videoId: String): Observable<BaseJson<Any>>

    fun deleteComment(videoId: String): Observable<BaseJson<Any>>

    fun hideComment(videoId: String): Observable<BaseJson<Any>>

    fun unhideComment(videoId: String): Observable<BaseJson<Any>>

    /**
     * reportType is the only Int among the action parameters; all the others are Strings.
     */
    fun reportComment(videoId: String, replyId: String, userId: String, type: String, reportType: Int): Observable<BaseJson<Any>>

    /**
     * duration is passed as a String, not as a number.
     */
    fun muteComment(videoId: String, duration: String): Observable<BaseJson<Any>>

    fun likeComment(videoId: String, replyId: String): Observable<BaseJson<Any>>

    fun cancelLike(videoId: String): Observable<BaseJson<Any>>

    fun cancelFavorite(videoId: String): Observable<BaseJson<Any>>

    fun pinComment(videoId: String): Observable<BaseJson<Any>>

    fun sendGift(videoId: String, replyId: String, giftId: String): Observable<BaseJson<GiftResult>>

    fun translateComment(videoId: String, replyId: String): Observable<BaseJson<Any>>
}
