/*
 * Shows friend-request rows: avatar with frame, nickname, a detail line, the apply time, and
 * either confirm and refuse buttons or a state text. Which of these appear is decided only by the
 * status checks on UserInfo3.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ApplyUserInfoAdapter(context: Context) :
    BaseSuperAdapter<UserInfo3, BaseViewHolder>(R.layout.item_apply_user_info) {

    private val requestText: String = context.getString(R.string.request_to_add_you_as_a_friend)
    private val applyText: String = context.getString(R.string.apply_to_add_as_a_friend)
    private val waitConfirmText: String = context.getString(R.string.wait_confirm)
    private val addedText: String = context.getString(R.string.added)
    private val rejectedText: String = context.getString(R.string.rejected)

    override fun convert(helper: BaseViewHolder, item: UserInfo3) {
        FragmentHelper.setHeaderImage(helper.getView<ImageView>(R.id.riv_header),
            helper.getView<ImageView>(R.id.iv_header_box), item.headPortrait, item.headFrame, item.isMan())
        helper.setText(R.id.tv_name, item.nickname ?: "")
        val name = item.nickname ?: ""
        // For a request waiting on the other side, each "*" in the apply text is replaced by the
        // nickname; every other row gets the plain request text.
        helper.setText(R.id.tv_detail, if (item.isWaitOtherConfirm())
            applyText.replace("*", name)
        else requestText)
        helper.setText(R.id.tv_time, item.applyTime)
        // Confirm and refuse show only while the request waits on this user; the state text shows
        // in every other case.
        helper.setGone(R.id.tv_confirm, !item.isWaitMeConfirm())
        helper.setGone(R.id.tv_state, item.isWaitMeConfirm())
        helper.setGone(R.id.tv_refuse, !item.isWaitMeConfirm())
        // Checks run in order friend, waiting on the other side, waiting on this user, so anything
        // left over reads as rejected.
        helper.setText(R.id.tv_state,
            if (item.isFriend()) addedText
            else if (item.isWaitOtherConfirm()) waitConfirmText
            else if (item.isWaitMeConfirm()) ""
            else rejectedText)
    }
}
