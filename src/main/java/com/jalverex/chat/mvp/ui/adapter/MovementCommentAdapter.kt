/*
 * Binds each comment row: avatar and frame, nickname, an optional relationship tag, content with
 * inline images, like state, date, and a nested list of replies that can be opened step by step.
 * How many replies each comment shows is kept in replyCounts under its commentId.
 * collectInitialReplies sets that count to at most one, and getReplyPage either restores the saved
 * count or raises it by three. buildExpandText picks the show-more label from the shown and total
 * counts, and the label text itself decides whether the next tap collapses or expands. Clicks on
 * parts of a reply go to replyClickListener along with the parent comment and its row position.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.ReplyView
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.disposables.Disposable
import com.jess.arms.utils.ArmsUtils

class MovementCommentAdapter(context: Context, private val showFlag: Boolean) : BaseSuperAdapter<CommentBean, BaseViewHolder>(R.layout.item_movement_comment) {

    /**
     * Replies currently shown for each commentId; it outlives rebinding, so a row that scrolls
     * back into view keeps its expanded window.
     */
    private val replyCounts: MutableMap<String, Int> = mutableMapOf()

    private val expandStartText: String = context.getString(R.string.expansion_more_start)
    private val expandMoreText: String = context.getString(R.string.expansion_more)
    private val expandEndText: String = context.getString(R.string.expansion_more_end)

    /**
     * Example with 5 replies: 1 shown gives the start text with "*" replaced by 4, 4 shown gives
     * the more text, and 5 shown gives the end text; a single reply always gives the end text.
     */
    private fun buildExpandText(shown: Int, total: Int): String = when {
        total <= 0 -> ""
        total <= 1 -> expandEndText
        shown <= 1 -> expandStartText.replace("*", (total - 1).toString())
        shown >= 2 && total > shown -> expandMoreText
        else -> expandEndText
    }

    var replyClickListener: OnReplyClickListener? = null

    private fun collectInitialReplies(bean: CommentBean): List<ReplyView> {
        val replyList = bean.replyViewList
        return if (!replyList.isNullOrEmpty()) {
            // Takes the smaller of the list size and one, so a comment starts with at most one
            // reply visible.
            val count = if (replyList.size <= 1) replyList.size else 1
            replyCounts[bean.commentId] = count
            replyList.subList(0, count)
        } else {
            replyCounts[bean.commentId] = 0
            arrayListOf()
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        FragmentHelper.setHeaderImage(helper.getView(R.id.riv_header), helper.getView(R.id.iv_header_box), item.commentUserView.headPortrait, item.commentUserView.headFrame, true)
        helper.setText(R.id.tv_name, item.commentUserView.nickName ?: "")
        helper.setVisible(R.id.tv_flag, showFlag)
        helper.setText(R.id.tv_flag, item.relationship ?: "")
        // Overrides the visibility set above, hiding the tag whenever there is no relationship and
        // otherwise following showFlag.
        if (item.relationship.isNullOrEmpty()) helper.setGone(R.id.tv_flag, true) else helper.setVisible(R.id.tv_flag, showFlag)
        // The tag background depends only on whether relationship equals this exact literal.
        helper.setBackgroundResource(R.id.tv_flag, if (item.relationship == "作者") R.drawable.shape_a320ff_bg_20dp_radius else R.drawable.shape_f9f9fc_bg_10dp_radius)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        TextFormatter.setTextWithImages(tvContent ,item.content, item.expressionList)

        helper.setImageResource(R.id.iv_like, if (item.fabulous) R.mipmap.icon_like else R.mipmap.movement_grey_like)
        helper.setText(R.id.tv_like_count, "${item.fabulousCount}")

        helper.setText(R.id.tv_date, item.commentDate ?: "")

        val rvReply = helper.getView<RecyclerView>(R.id.rv_reply)
        // The nested adapter is created once per view holder; recycled holders reuse it and only
        // swap its data below.
        if (rvReply.adapter == null) {
            ArmsUtils.configRecyclerView(rvReply, LinearLayoutManager(context))
            rvReply.adapter = MovementCommentReplyAdapter()
        }
        val replyAdapter = rvReply.adapter as MovementCommentReplyAdapter
        replyAdapter.addChildClickViewIds(R.id.riv_header, R.id.ll_like,R.id.tv_reply)
        // Set again on every bind so the callback captures the current item and holder rather than
        // those from an earlier bind.
        replyAdapter.setOnItemChildClickListener{ //回复项的点击监听
            _, view, position ->
            val reply = replyAdapter.getItem(position)
            replyClickListener?.onReplyClick(view, item, reply, helper.layoutPosition)
        }

        val tvShowMore = helper.getView<TextView>(R.id.tv_show_more)
        if (!item.replyViewList.isNullOrEmpty()) {
            val replyTotal = item.replyViewList.size
            // Passes false so rebinding restores the saved window instead of growing it.
            replyAdapter.setList(getReplyPage(item, false))
            tvShowMore.setOnClickListener {
                // With 5 replies, taps go 1 to 4, then 4 to 5 (end text), then back to 1.
                if (tvShowMore.text.toString() == expandEndText) {
                    replyAdapter.setList(collectInitialReplies(item))//收起
                } else {
                    replyAdapter.setList(getReplyPage(item, true))//展开
                }
                tvShowMore.text = buildExpandText(replyAdapter.data.size, replyTotal)
            }
            // With a single reply there is nothing to expand, so the control is hidden.
            tvShowMore.visibility = if (replyTotal <= 1) View.GONE else View.VISIBLE
            tvShowMore.text = buildExpandText(replyAdapter.data.size, replyTotal)
        } else {
            // Clears replies left behind by the item this recycled holder showed before.
            replyAdapter.setList(null)
            tvShowMore.visibility = View.GONE
        }
    }
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // The content view's tag may hold a Disposable; it is disposed when the row leaves the
        // window and the tag is cleared so a later detach does not dispose it again.
        if (tvContent.tag != null && tvContent.tag is Disposable) {
            (tvContent.tag as Disposable).takeIf { it.isDisposed.not() }?.dispose()
            tvContent.tag = null
        }
    }
    /**
     * Returns the first replyCounts[commentId] replies, or the first three more than that when
     * addCount is true, capped at the list size.
     */
    private fun getReplyPage(commentBean: CommentBean, addCount: Boolean): List<ReplyView> {
        val replyViewList = commentBean.replyViewList
        if (replyViewList.isNullOrEmpty()) {
            replyCounts[commentBean.commentId] = 0
            return arrayListOf()
        }
        val lastCount = replyCounts[commentBean.commentId]
        // With no saved count, this falls back to the initial single reply, which also records the
        // count.
        if (lastCount == null || lastCount == 0) {
            return collectInitialReplies(commentBean)
        }
        return if (addCount) {
            // Example: 2 shown of 4 would give 5, so this caps at 4.
            val newCount = if (lastCount + 3 > replyViewList.size) replyViewList.size else lastCount + 3
            replyCounts[commentBean.commentId] = newCount
            replyViewList.subList(0, newCount)
        } else {
            // coerceAtMost keeps subList in range if the list is now shorter than the saved count.
            replyViewList.subList(0, lastCount.coerceAtMost(replyViewList.size))
        }
    }

    /**
     * Implemented by the screen to handle clicks on the avatar, like and reply views inside a
     * reply row.
     */
    interface OnReplyClickListener {

        fun onReplyClick(view: View, item: CommentBean, reply: ReplyView, position: Int)
    }
}
