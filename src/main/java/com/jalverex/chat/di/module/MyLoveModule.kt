/*
 * Supplies the Dagger bindings for an activity-scoped list of LoveUser entries: the LoveUserView
 * from the constructor, a row adapter showing each user's avatar, nickname and love time, and
 * MyLoveModel exposed as LoveUserModel.
 */
package com.jalverex.chat.di.module

import android.widget.TextView
import app.image.ImageLoader
import app.mvp.contract.LoveUserModel
import app.mvp.contract.LoveUserView
import com.jalverex.chat.mvp.model.MyLoveModel
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import com.makeramen.roundedimageview.RoundedImageView
import dagger.Module
import dagger.Provides
import com.jalverex.love.R as ChatR

@Module
class MyLoveModule(private val view: LoveUserView) {

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<LoveUser, BaseViewHolder> {
        return object : BaseSuperAdapter<LoveUser, BaseViewHolder>(R.layout.item_mylove) {
            override fun convert(holder: BaseViewHolder, item: LoveUser) {
                // Avatar, nickname and love time are found by com.jalverex.love.R IDs on every bind.
                // item_mylove must contain all three, or the null lookup throws.
                ImageLoader.loadImage(holder.itemView.findViewById<RoundedImageView>(ChatR.id.ivIcon), item.headPortrait)
                // Nickname and loveTime are set as given, with no formatting, so each row shows
                // exactly the text the item carries.
                holder.itemView.findViewById<TextView>(ChatR.id.ivName).setText(item.nickname)
                holder.itemView.findViewById<TextView>(ChatR.id.ivTime).setText(item.loveTime)
            }
        }
    }

    @ActivityScope
    @Provides
    fun provideView(): LoveUserView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: MyLoveModel): LoveUserModel {
        // Dagger builds MyLoveModel itself and hands it out under the LoveUserModel contract.
        // Anything in this component that injects LoveUserModel gets that one scoped instance.
        return model
    }
}
