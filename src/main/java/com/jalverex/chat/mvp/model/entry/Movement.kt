/*
 * Movement is a parcelable feed post whose itemType, required by the adapter library's
 * MultiItemEntity, picks the row layout, while type records the content form. Counter helpers
 * change likes, comments and gifts on the instance itself, so a screen can update a row without
 * reloading it. Status checks read the review code, where 0 is pending, 1 is approved and 2 is
 * rejected, and a null status gives false for all three. cloneTo copies one instance's state into
 * another, and the top-level accessors at the end just call the members.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 动态
 * 多重item
 */
@Parcelize
data class Movement(
    var auditFailMessage                                : String?,
    var auditTimeFormatter                              : String?,
    var auditUserId                                     : String?,
    var auditUserNickName                               : String?,
    var browseTimesTotal                                : Int?,
    var commentCount                                    : Int,          // 评论数量
    var commentView                                     : CommentView?,
    var content                                         : String?,      // 内容
    var distance                                        : String?,      // 距离
    var fabulous                                        : Boolean,      // 是否点赞过
    var fabulousCount                                   : Int,          // 点赞总数
    var filterType                                      : Int?,
    var fitAgeEnd                                       : Int?,
    var fitAgeStart                                     : Int?,
    var giftAmount                                      : String?,
    var giftCount                                       : Int,          // 礼物数量
    var giveGift                                        : Boolean,
    var lat                                             : String?,
    var live                                            : String?,      // 直播状态
    var lng                                             : String?,
    var publishDate                                     : String?,      // 发表日期
    var liveBroadcasVo                                  : LiveBroadcast?,
    var sid                                             : String?,
    var source                                          : Int?,
    var status                                          : Int?,         // 审核状态
    var selfVisible                                     : Boolean?,
    var subjectList                                     : List<String>?,// 话题列表
    var trendsAppendixList                              : MutableList<TrendsAppendix>?,
    var trendsId                                        : String,        // 动态id
    var trendsStandCountViewList                        : List<TrendsStandCountView>?,
    var trendsUserView                                  : TrendsUserView?,  // 动态用户信息
    var type                                            : Int,              // 动态类型（1：文字，2：左右图片，3：上下图片，4：图片列表，5：左右视频，6：上下视频）
    var userId                                          : String,
    var weight                                          : Int?,
    var detailAddress                                   : String?,        // 详细地址
    var addressName                                     : String?,         // 地址名
    override var itemType                               : Int             // item类型
) : MultiItemEntity, Parcelable {


    // These values are compared with type, not itemType, so a post's layout choice and its content
    // form are kept separately.
    companion object {

        // 文字
        const val TYPE_CONTENT                      = 1
        // 左右图片
        const val TYPE_CONTENT_PICTURE_HORIZONTAL   = 2
        // 上下图片
        const val TYPE_CONTENT_PICTURE_VERTICAL     = 3
        // 图片列表
        const val TYPE_CONTENT_PICTURE_LIST         = 4
        // 左右视频
        const val TYPE_CONTENT_VIDEO_HORIZONTAL     = 5
        // 上下视频
        const val TYPE_CONTENT_VIDEO_VERTICAL       = 6
    }

    /**
     * 过程中
     */
    fun approvalIn():Boolean = status?.let { it == 0 } ?: false

    /**
     * 成功
     */
    fun approvalSuccess():Boolean = status?.let { it == 1 } ?: false

    /**
     * 失败
     */
    fun approvalFail():Boolean = status?.let { it == 2 } ?: false

    /**
     * 是否有效
     */
    val isEffective get() = trendsId.isNotEmpty()

    /**
     * 添加评论
     */
    fun addComment() { commentCount++ }

    /**
     * 点赞
     */
    fun like() {
        // The flag and the count change together, and neither checks the current flag, so the
        // caller decides whether a like is allowed.
        fabulous = true
        // For example, a count of 4 becomes 5 even when fabulous was already true.
        fabulousCount++
    }

    /**
     * 取消点赞
     */
    fun dislike() {
        // This is the mirror of like(): the flag is cleared and the count drops by one, with no
        // lower bound.
        fabulous = false
        // For example, a count of 0 becomes -1 if this is called without an earlier like.
        fabulousCount--
    }

    /**
     * 送礼
     */
    fun sendGift(giftAmount: String) {
        // Each gift adds one to the count whatever the amount.
        giftCount++
        this.giftAmount = giftAmount
        // giftAmount keeps only the latest value passed in, while giftCount adds up every call.
        this.giveGift   = true
    }

    /**
     * 是否在直播中
     */
    fun inLiving() = "on" == live


    // This copies each constructor property from this post into the given one, overwriting all its
    // fields, so a held instance, such as an adapter's row, can take fresh data in place.
    fun cloneTo(movement: Movement) {
        // Inside apply the bare names refer to the target and this@Movement refers to the source,
        // so swapping the two would copy in the wrong direction.
        movement.apply {
            auditFailMessage = this@Movement.auditFailMessage
            auditTimeFormatter = this@Movement.auditTimeFormatter
            auditUserId = this@Movement.auditUserId
            auditUserNickName = this@Movement.auditUserNickName
            browseTimesTotal = this@Movement.browseTimesTotal
            commentCount = this@Movement.commentCount
            commentView = this@Movement.commentView
            content = this@Movement.content
            distance = this@Movement.distance
            fabulous = this@Movement.fabulous
            fabulousCount = this@Movement.fabulousCount
            filterType = this@Movement.filterType
            fitAgeEnd = this@Movement.fitAgeEnd
            fitAgeStart = this@Movement.fitAgeStart
            giftAmount = this@Movement.giftAmount
            giftCount = this@Movement.giftCount
            giveGift = this@Movement.giveGift
            lat = this@Movement.lat
            live = this@Movement.live
            lng = this@Movement.lng
            publishDate = this@Movement.publishDate
            liveBroadcasVo = this@Movement.liveBroadcasVo
            sid = this@Movement.sid
            source = this@Movement.source
            status = this@Movement.status
            selfVisible = this@Movement.selfVisible
            subjectList = this@Movement.subjectList
            // This is a reference assignment, so both posts share the same list and later edits
            // through either one are seen by both.
            trendsAppendixList = this@Movement.trendsAppendixList
            // The target takes the source's id, so its isEffective now follows the source.
            trendsId = this@Movement.trendsId
            trendsStandCountViewList = this@Movement.trendsStandCountViewList
            trendsUserView = this@Movement.trendsUserView
            type = this@Movement.type
            userId = this@Movement.userId
            weight = this@Movement.weight
            detailAddress = this@Movement.detailAddress
            addressName = this@Movement.addressName
            // Copying itemType as well means the target is laid out the same way as the source.
            itemType = this@Movement.itemType
        }
    }

    /**
     * 有附件且为上下图片或图片列表类型
     */
    fun isVideoTextMovement():Boolean {
        // A null list compares null == true, which is false, so null and empty lists are handled
        // the same.
        if (trendsAppendixList?.isNotEmpty() == true) {
            // Only types 3 and 4 pass. For example, type 4 with one attachment returns true, and
            // type 2 with attachments returns false.
            if (type == TYPE_CONTENT_PICTURE_VERTICAL ||
                type == TYPE_CONTENT_PICTURE_LIST) {
                return true
            } else {
                return false
            }
        }
        return false
    }
}

/*
 * The two checks under the other accessor forms some screens use.
 */
val Movement.isVideoTextMovement: Boolean get() = isVideoTextMovement()

/**
 * Inside the body, isEffective resolves to the member property rather than to this function, so
 * the call does not recurse.
 */
fun Movement.isEffective(): Boolean = isEffective
