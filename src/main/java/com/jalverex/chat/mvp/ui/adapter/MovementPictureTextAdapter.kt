package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class MovementPictureTextAdapter(context: Context) : BaseMultiItemQuickAdapter<Movement, BaseViewHolder>() {
    init {
        // These view types are the values returned by getDefItemViewType.
        addItemType(0, R.layout.item_movement_picture_text_280dp)
        addItemType(1, R.layout.item_movement_picture_text_425dp)
    }

    /**
     * Throws at construction when no user id is stored.
     */
    private val selfUserId = UserPrefs(context).userId!!
    private val expansionText = context.getString(R.string.expansion)
    override fun convert(helper: BaseViewHolder, item: Movement) {

        // Every author field is cleared explicitly, because a recycled holder would otherwise show
        // the previous author.
        if (item.trendsUserView == null) {
            helper.setImageResource(R.id.riv_header, 0)
            helper.setImageResource(R.id.iv_header_box, 0)
            helper.setText(R.id.tv_name, "")
            helper.setImageResource(R.id.iv_title, 0)
            helper.setGone(R.id.iv_store, true)
            helper.setText(R.id.tv_date_address, "")
        } else {
            FragmentHelper.setHeaderImage(helper.getView(R.id.riv_header), helper.getView(R.id.iv_header_box), item.trendsUserView!!.headPortrait, item.trendsUserView!!.headFrame, item.trendsUserView!!.isMan)
            helper.setText(R.id.tv_name, item.trendsUserView!!.nickName)
            if (item.trendsUserView!!.rank.isNullOrEmpty()) {
                helper.setImageResource(R.id.iv_title, 0)
            } else {
                ImageLoader.loadImage(helper.getView(R.id.iv_title), item.trendsUserView!!.rank!!)
            }
            // The store icon is hidden when the store is closed or the movement belongs to the
            // viewer.
            helper.setGone(R.id.iv_store, !item.trendsUserView!!.isOpenStore || item.userId == selfUserId)
            // Shown as "publishDate · addressName". A missing part becomes empty, but the
            // separator always stays.
            helper.setText(R.id.tv_date_address, (item.publishDate ?: "") + " · " + (item.addressName ?: ""))
        }
        val content = item.content ?: ""
        // The click on the bold expansion label writes the full, untruncated content back into
        // tv_content.
        helper.setText(R.id.tv_content, TextFormatter.ellipsize(content, 36, TextFormatter.makeBold(expansionText), View.OnClickListener {
            helper.setText(R.id.tv_content, content)
        }, false))

        if (item.trendsAppendixList.isNullOrEmpty()) {
            helper.setGone(R.id.banner, true)
            helper.setGone(R.id.tv_count, true)
        } else {
            helper.setGone(R.id.banner, false)
            helper.setGone(R.id.tv_count, false)
            val banner = helper.getView<Banner<Any, BannerAdapter<Any, *>>>(R.id.banner)
            // The banner adapter is created once per holder and reused after recycling.
            if (banner.adapter == null) {
                banner.setAdapter(MovementAppendixAdapter())
            }
            val movementAppendixAdapter = banner.adapter as MovementAppendixAdapter
            // The counter starts at the first page: three attachments show "1/3".
            helper.setText(R.id.tv_count, TextFormatter.setRelativeSizeFrom("1/${item.trendsAppendixList!!.size}", 2, 0.75f))
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so one is added for display.
                    helper.setText(R.id.tv_count, TextFormatter.setRelativeSizeFrom("${(position + 1)}/${item.trendsAppendixList!!.size}", 2, 0.75f))
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            banner.setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any, position: Int) = getOnItemClickListener()?.onItemClick(this@MovementPictureTextAdapter, banner, helper.layoutPosition) ?: Unit
            })
            movementAppendixAdapter.setDatas(item.trendsAppendixList)
            banner.setIndicator(helper.getView<CircleIndicator>(R.id.indicator), false)
        }
        if (item.subjectList.isNullOrEmpty()) {
            helper.setGone(R.id.rv_target, true)
        } else {
            helper.setGone(R.id.rv_target, false)
            val rvTarget = helper.getView<RecyclerView>(R.id.rv_target)
            // Created once per holder and reused for later binds.
            if (rvTarget.adapter == null) {
                rvTarget.adapter = TargetAdapter(R.drawable.shape_f4f4f8_bg_5dp_radius, ContextCompat.getColor(context, R.color.cl_a320ff))
            }
            (rvTarget.adapter as TargetAdapter).setNewInstance(item.subjectList)
        }
        helper.setText(R.id.tv_comment_count, item.commentCount.toString())
        helper.setText(R.id.tv_like_count, item.fabulousCount.toString())
        helper.setImageResource(R.id.iv_like_count, if (item.fabulous) R.mipmap.icon_like else R.mipmap.movement_black_like)
        // A null gift amount is passed as an empty string.
        helper.setText(R.id.tv_gift_count, TextFormatter.formatWanWithUnit(item.giftAmount ?: "", 1, "w"))
        helper.setImageResource(R.id.iv_gift_count, if (item.giveGift) R.mipmap.icon_red_live_gift else R.mipmap.movement_black_gift)
    }

    /**
     * Types 0, 2 and 3 use the 280dp layout, and types 1 and 4 use the 425dp layout. Any other
     * type falls back to the base adapter.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            0,  2, 3 -> 0
            1, 4 -> 1
            else -> super.getDefItemViewType(position)
        }
    }
}
