/*
 * Binds PersonalGift entries to item_personal_gift rows. Each row has one line of sender, send
 * label and gift with its count, where the gift part is coloured, plus the creation time and the
 * gift image.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.ImageLoader
import app.chat.upload.TextFormatter

class PersonalGiftAdapter(context: Context) : BaseSuperAdapter<PersonalGift, BaseViewHolder>(R.layout.item_personal_gift) {

    private val nameColor = ContextCompat.getColor(context, R.color.cl_F611DD)
    private var sendLabel = context.getString(R.string.send2)

    override fun convert(holder: BaseViewHolder, item: PersonalGift) {
        with(holder) {
            val name = TextFormatter.ellipsize(item.nickname, 8, "", null, false)
            val giftPrice = "${item.giftName}x${item.count}"
            val contentLabel = "$name$sendLabel $giftPrice"
            // Colouring starts where the gift text begins. With a 3-char name, a 4-char label and
            // gift "Rose" with count 2, giftPrice is "Rosex2" (6 chars) and contentLabel has 14
            // chars. The colour starts at 14 - 6 = 8.
            setText(R.id.tv_content, TextFormatter.setColorFrom(contentLabel, contentLabel.length - giftPrice.length, nameColor))
            setText(R.id.tv_date, item.createTime)
            val imageView = getView<ImageView>(R.id.iv_gift)
            ImageLoader.loadImage(imageView, item.giftImage)
        }
    }
}
