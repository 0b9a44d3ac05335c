/*
 * Supplies the Dagger bindings for an activity-scoped gift wall screen: the GiftWallView from the
 * constructor, a row adapter for Gift, and GiftWallModel exposed as GiftWallModel2. Each row shows
 * the gift image, its name and its count.
 */
package com.jalverex.chat.di.module

import android.widget.TextView
import app.image.ImageLoader
import app.mvp.contract.GiftWallModel2
import app.mvp.contract.GiftWallView
import com.jalverex.chat.mvp.model.GiftWallModel
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides
import com.jalverex.love.R as ChatR

@Module
class GiftWallModule(private val view: GiftWallView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<Gift, BaseViewHolder> {
        return object : BaseSuperAdapter<Gift, BaseViewHolder>(R.layout.item_gift_wall) {
            override fun convert(holder: BaseViewHolder, item: Gift) {
                // The layout comes from com.jalverex.love.R but the child IDs come from
                // com.jalverex.love.R. If an ID is missing from the row, findViewById returns null and
                // setText throws.
                ImageLoader.loadImage(holder.itemView.findViewById(ChatR.id.ivGift), item.giftImage)
                // These views are found with findViewById on every bind rather than through the
                // holder's getView, so each bind searches the row again.
                holder.itemView.findViewById<TextView>(ChatR.id.ivName).setText(item.giftName)
                // The count is built by string concatenation with an "x" prefix, so a number of 3
                // shows as "x3".
                holder.itemView.findViewById<TextView>(ChatR.id.ivNum).setText("x" + item.number)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideView(): GiftWallView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: GiftWallModel): GiftWallModel2 {
        return model
    }
}
