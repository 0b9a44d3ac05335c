/*
 * Binds store rows with a picture, a discounted price whose leading money unit is drawn at a
 * reduced size, a sales count with a "w" unit, a live indicator, and the shop's logo, name and
 * introduction. The money unit and the sales label are read once from the Context at construction.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jalverex.love.R.id.iv_live_broadcast
import com.jalverex.love.R.id.iv_picture
import com.jalverex.love.R.id.riv_header
import com.jalverex.love.R.id.tv_detail
import com.jalverex.love.R.id.tv_money
import com.jalverex.love.R.id.tv_name
import com.jalverex.love.R.id.tv_sales
import com.jalverex.chat.mvp.model.entry.Store
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class StoreAdapter(context: Context) : BaseSuperAdapter<Store, BaseViewHolder>(R.layout.item_store) {
    private val moneyUnit: String = context.getString(R.string.money_unit)
    private val salesVolumeText: String = context.getString(R.string.sales_volume)

    override fun convert(holder: BaseViewHolder, item: Store) {
        // The extra argument 5 is passed to ImageLoader.loadImage unchanged.
        ImageLoader.loadImage(
            holder.itemView.findViewById<ImageView>(iv_picture), item.pictureKey, 5
        )
        // The span covers range 0 to 1 of the joined string, where moneyUnit begins, with a scale
        // of 0.67f. The price digits after it keep the normal size.
        holder.itemView.findViewById<TextView>(tv_money).text = TextFormatter.setRelativeSizeRange(moneyUnit + item.discountPrice, 0, 1, 0.67f)
        // currentSales is turned into a string before it reaches formatWanWithUnit, with 0 and "w"
        // as its other arguments.
        holder.itemView.findViewById<TextView>(tv_sales).text = salesVolumeText + TextFormatter.formatWanWithUnit(item.currentSales.toString(), 0, "w")
        // GONE is set explicitly, not just left out, so recycled rows of non-live stores hide the
        // indicator.
        holder.itemView.findViewById<ImageView>(iv_live_broadcast).visibility = if (item.inLiving()) View.VISIBLE else View.GONE
        ImageLoader.loadImage(holder.itemView.findViewById<RoundedImageView>(riv_header), item.shopLogo)
        holder.itemView.findViewById<TextView>(tv_name).text = item.shopName
        holder.itemView.findViewById<TextView>(tv_detail).text = item.shopIntroduction
    }
}
