/*
 * Supplies the Dagger bindings for an activity-scoped login history screen: the StringView given
 * to the constructor, a row adapter for LoginHistoryBean, and AccountSafeModel exposed as
 * LoginRecordModel. Each provider is @ActivityScope, so one component hands out the same instance
 * every time.
 */
package com.jalverex.chat.di.module

import app.mvp.contract.LoginRecordModel
import app.mvp.contract.StringView
import com.jalverex.chat.mvp.model.AccountSafeModel
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AccountSafeModule(private val view: StringView) {

    @ActivityScope
    @Provides
    fun provideView(): StringView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<LoginHistoryBean, BaseViewHolder> {
        return object : BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>(R.layout.item_login_history) {
            /**
             * Each row shows the record's createTime and model exactly as given, with no date or
             * text formatting.
             */
            override fun convert(holder: BaseViewHolder, item: LoginHistoryBean) {
                holder.setText(R.id.tv_date, item.createTime)
                        .setText(R.id.tv_device, item.model)
            }

        }
    }

    @ActivityScope
    @Provides
    fun provideModel(model: AccountSafeModel): LoginRecordModel {
        return model
    }
}
