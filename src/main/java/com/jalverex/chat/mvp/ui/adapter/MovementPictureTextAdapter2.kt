package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.user.UserPrefs
import app.image.ImageLoader
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @apiNote 动态图文列表适配器
 */
class MovementPictureTextAdapter2 private constructor(context: Context, private val layoutType: Int) :
    BaseMultiItemQuickAdapter<Movement, BaseViewHolder>(null) {

    private val userId: String
    private var displayMode = 1

    init {
        addItemType(0, R.layout.item_movement_picture_text_220dp)
        addItemType(1, R.layout.item_movement_picture_text_240dp)
        // Throws if UserPrefs holds no user id, so the adapter can only be built once one is
        // stored.
        userId = UserPrefs(context).userId!!
    }

    /**
     * Every row switches to the 220dp layout (type 0). The full refresh rebinds every row and asks
     * for its view type again, so rows already shown drop their alternating heights.
     */
    fun switchToDistanceMode() {
        displayMode = 2
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Movement) {
        item.trendsAppendixList.let { list ->
            if (list.isNullOrEmpty()) {
                // Resource 0 clears the image so a recycled row doesn't keep the previous item's
                // picture.
                helper.setImageResource(R.id.iv_picture, 0)
            } else {
                val target = helper.getView<ImageView>(R.id.iv_picture)
                ImageLoader.loadImage(target, list[0].appendixKey, 5)
            }
        }
        helper.setText(R.id.tv_content, item.content ?: "")
        helper.setGone(R.id.tv_content, item.content.isNullOrEmpty())

        item.trendsUserView.let { user ->
            if (user == null) {
                helper.setImageResource(R.id.riv_header, 0)
                helper.setImageResource(R.id.iv_header_box, 0)
                helper.setText(R.id.tv_name, "")
            } else {
                FragmentHelper.setHeaderImage(
                    helper.getView<ImageView>(R.id.riv_header),
                    helper.getView<ImageView>(R.id.iv_header_box),
                    user.headPortrait, user.headFrame, user.isMan
                )
                helper.setText(R.id.tv_name, user.nickName)
            }
        }

        // layoutType is fixed at construction: 1 from likeAdapter, 2 from distanceAdapter.
        when (layoutType) {
            1 -> {
                helper.setImageResource(
                    R.id.iv_operation, if (item.fabulous)
                        R.mipmap.icon_like
                    else
                        R.mipmap.movement_black_like
                )
                helper.setText(R.id.tv_operation, item.fabulousCount.toString())
            }

            2 -> {
                helper.setImageResource(R.id.iv_operation, R.mipmap.movement_grey_location)
                // The distance string is appended as-is, e.g. "3.2" shows "3.2Km". A null distance
                // shows "0Km".
                helper.setText(R.id.tv_operation, (item.distance ?: "0") + "Km")
                // The whole distance block is hidden when the post has no address name, even if a
                // distance is set.
                helper.getView<LinearLayout>(R.id.ll_operation).visibility =
                    if (item.addressName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            else -> {
                helper.setImageResource(R.id.iv_operation, 0)
                helper.setText(R.id.tv_operation, "")
                helper.getView<LinearLayout>(R.id.ll_operation).visibility = View.GONE
            }
        }
    }

    // 0: 220dp 布局, 1: 240dp 布局
    override fun getDefItemViewType(position: Int): Int {
        return when (displayMode) {
            // Alternates by position: rows 0, 2, 4 use 220dp and rows 1, 3, 5 use 240dp.
            1 -> if (position % 2 == 0) 0 else 1
            3 -> if (position % 2 == 0) 1 else 0
            4 -> 1
            // Distance mode gives every row the same 220dp height.
            2 -> 0
            else -> super.getDefItemViewType(position)
        }
    }

    companion object {
        fun likeAdapter(context: Context): MovementPictureTextAdapter2 {
            return MovementPictureTextAdapter2(context, 1)
        }

        fun distanceAdapter(context: Context): MovementPictureTextAdapter2 {
            return MovementPictureTextAdapter2(context, 2)
        }
    }
}
