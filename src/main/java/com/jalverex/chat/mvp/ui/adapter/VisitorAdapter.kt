/*
 * Binds Visitor entries to rows showing nickname, age, visit time and photo, with a sex icon and
 * badge background chosen from isMan.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.Visitor
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VisitorAdapter : BaseSuperAdapter<Visitor, BaseViewHolder>(R.layout.item_access_person) {

    override fun convert(helper: BaseViewHolder, item: Visitor) {
        // Each setter returns the holder so the calls chain. The iv_sex icon and the ll_sex_age
        // background both follow isMan, so the two always switch together.
        helper.setText(R.id.tv_name, item.nickname)
                .setImageResource(R.id.iv_sex, if (item.isMan) R.mipmap.icon_man else R.mipmap.icon_woman)
                .setBackgroundResource(R.id.ll_sex_age, if (item.isMan) R.drawable.shape_59a4ff_bg_5dp_radius else R.drawable.shape_fe98a9_bg_5dp_radius)
                .setText(R.id.tv_age, item.age)
                .setText(R.id.tv_notice, item.visitorTime)
        ImageLoader.loadImage(helper.getView<ImageView>(R.id.riv_picture), item.photoKey)
    }
}
