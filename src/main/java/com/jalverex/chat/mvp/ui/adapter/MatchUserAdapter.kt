package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.ImageView

import app.common.util.VideoPlayHelper

import cn.jzvd.customjzvd.MyJzvdStd

import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.image.ImageLoader
import app.chat.upload.FragmentHelper

class MatchUserAdapter : BaseSuperAdapter<MatchUser, BaseViewHolder>(R.layout.item_match_user) {

    override fun convert(holder: BaseViewHolder, item: MatchUser) {
        val myJzvdStd = holder.getView<MyJzvdStd>(R.id.jz_player)
        myJzvdStd.setCouldTouch(false)
        // Player mode is set on every bind because rows are reused for both video and picture
        // users.
        myJzvdStd.G0(item.isVideo)
        myJzvdStd.H0(item.isVideo)

        // A video needs both the flag and a non-empty URL. Otherwise the same field is loaded as a
        // still image, or "" when null.
        if (item.isVideo && !item.defaultBackgroundWall.isNullOrEmpty()) {
            VideoPlayHelper.playVideo(context, myJzvdStd, item.defaultBackgroundWall)
            //不加这个函数默认的会有点击事件
            myJzvdStd.posterImageView?.setOnClickListener(null)
        } else {
            myJzvdStd.posterImageView?.let {
                ImageLoader.loadImageWithPlaceholder(
                    it,
                    item.defaultBackgroundWall ?: "",
                    R.color.colorWhite,
                    R.color.colorWhite
                )
            }
        }
        // A new listener is bound for each item, so a recycled row never starts another user's
        // video.
        holder.getView<View>(R.id.play).setOnClickListener(PlayClickListener(item, myJzvdStd))
        holder.setGone(R.id.ll_flag, !item.isLikeMe)
        val rivHeader = holder.getView<ImageView>(R.id.riv_header)
        val ivHeaderBox = holder.getView<ImageView>(R.id.iv_header_box)
        FragmentHelper.setHeaderImage(
            rivHeader, ivHeaderBox, item.headPortrait, item.headFrame, item.isMan
        )
        holder.setText(R.id.tv_name, item.nickname ?: "")
        val ivTitle = holder.getView<ImageView>(R.id.iv_title)
        if (item.headTitleDescription.isNullOrEmpty()) {
            // Resource 0 clears an icon left over from a previously bound user.
            ivTitle.setImageResource(0)
        } else {
            ImageLoader.loadImage(ivTitle, item.headTitleDescription)
        }
        holder.setBackgroundResource(
            R.id.ll_sex_age, if (item.isMan) R.drawable.shape_59a4ff_bg_5dp_radius
            else R.drawable.shape_fe98a9_bg_5dp_radius
        )
        holder.setBackgroundResource(
            R.id.iv_sex, if (item.isMan) R.mipmap.icon_man
            else R.mipmap.icon_woman
        )
        holder.setText(R.id.tv_age, item.age ?: "")
        holder.setText(R.id.tv_constellation, item.constellationName ?: "")
        holder.setText(R.id.tv_job_address, item.jobName ?: "")
        // The operation label is shown only when the user has a question.
        holder.setGone(R.id.tv_operation, item.question.isNullOrEmpty())
    }

    class PlayClickListener(private val user: MatchUser, private val std: MyJzvdStd?): View.OnClickListener {
        override fun onClick(view: View?) {
            // Same test as in convert, so tapping a picture-only user does nothing.
            if (user.isVideo && !user.defaultBackgroundWall.isNullOrEmpty()) {
                std?.startVideo()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // Releases the player once the row leaves the screen, so off-screen videos stop and free
        // their resources.
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<MyJzvdStd>(R.id.jz_player)?.let {
            VideoPlayHelper.cancelAndRelease(it)
        }
    }
}
