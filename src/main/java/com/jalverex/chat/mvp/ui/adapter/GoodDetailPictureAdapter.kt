/*
 * Binds Picture items to the long-image detail layout, whose row holds both a subsampling scale
 * image view and a plain image view.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import com.jalverex.chat.mvp.model.entry.Picture
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * **描述:** 商品详细长图适配器.
 */
class GoodDetailPictureAdapter : BaseSuperAdapter<Picture, BaseViewHolder>(R.layout.item_good_detail_picture) {

    override fun convert(holder: BaseViewHolder, item: Picture) {
        val imagePicture = holder.getView<SubsamplingScaleImageView>(R.id.ssiv_picture)
        val picture = holder.getView<ImageView>(R.id.iv_picture)
    }
}
