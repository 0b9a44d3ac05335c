/*
 * Provides fragment-scoped Dagger bindings for a wealth task list: an adapter, a layout manager,
 * the view, and WealthTakModel bound as SettingsModel2.
 */
package com.jalverex.chat.di.module

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.contract.SettingsModel2
import app.mvp.contract.SettingsView2
import com.jalverex.chat.mvp.model.WealthTakModel
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class WealthTakModule(private val view: SettingsView2) {

    @FragmentScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<String, BaseViewHolder> {
        return object : BaseSuperAdapter<String, BaseViewHolder>(R.layout.item_wealth_task) {
            /**
             * Every row gets the same fixed text and icon, and the String item is not read.
             */
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvName, "充值达人 ＋50000")
                    .setText(R.id.tvDetails, "每充值1元，财富值")
                    .setText(R.id.tvNum, "+500")
                holder.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.icon_top_up)
            }
        }
    }

    @FragmentScope
    @Provides
    fun provideLayoutManager(): LinearLayoutManager = LinearLayoutManager((view as Fragment).activity)

    @FragmentScope
    @Provides
    fun provideView(): SettingsView2 = view

    @FragmentScope
    @Provides
    fun provideModel(model: WealthTakModel): SettingsModel2 = model
}
