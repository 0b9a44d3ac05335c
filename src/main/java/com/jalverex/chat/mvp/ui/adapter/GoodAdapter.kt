/*
 * Shows a shop product with its picture, name, sales count, discounted price and struck-through
 * original price. Missing fields fall back to an empty name, zero sales and "0" prices.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 商城适配器.
 */
class GoodAdapter(context: Context) : BaseSuperAdapter<Goods, BaseViewHolder>(R.layout.item_good_detail) {

    /**
     * Both labels are resolved once from the constructor's Context instead of on every bind.
     */
    private val salesVolumeLabel: String = context.getString(R.string.sales_volume)
    private val moneyUnit: String = context.getString(R.string.money_unit)

    override fun convert(holder: BaseViewHolder, item: Goods) {
        val picture: ImageView = holder.getView(R.id.iv_picture)
        if (item.picture.isNullOrEmpty()) {
            // An image is cleared for an empty picture key so that recycled rows do not keep
            // another product's image.
            picture.setImageResource(0)
        } else {
            ImageLoader.loadImage(picture, item.picture, 5)
        }
        holder.setText(R.id.tv_name, item.productName ?: "")
        holder.setText(
            R.id.tv_sales,
            salesVolumeLabel + TextFormatter.formatWanWithUnit((item.currentSales ?: 0).toString(), 0, "W")
        )
        // Only index 0 to 1 is shrunk to 0.667 of its size, which is the first character of
        // moneyUnit. The amount keeps its full size.
        holder.setText(
            R.id.tv_pay_price,
            TextFormatter.setRelativeSizeRange("$moneyUnit${item.discountPrice ?: "0"}", 0, 1, 0.667f)
        )
        holder.setText(R.id.tv_price, "$moneyUnit${item.price ?: "0"}")
        val paint = holder.getView<TextView>(R.id.tv_price).paint
        // The strike-through flag is ORed in. Setting it again on a recycled view changes nothing,
        // and other paint flags stay as they are.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
    }
}
