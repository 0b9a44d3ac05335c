/*
 * Supplies the notification list screen's dependencies through Dagger, all activity-scoped: the
 * constructor's view, the injected NotificationListModel as the page model, and an adapter binding
 * NormalMessage items to item_notification rows.
 */
package com.jalverex.chat.di.module

import app.mvp.contract.MessagePageModel
import app.mvp.contract.MessagePageView
import app.chat.upload.TextFormatter
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.NotificationListModel
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @description 通知列表
 */
@Module
class NotificationListModule(private val view: MessagePageView) {
    @ActivityScope
    @Provides
    fun provideView(): MessagePageView = view

    @ActivityScope
    @Provides
    fun provideModel(model: NotificationListModel): MessagePageModel =model

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<NormalMessage, BaseViewHolder> {
        // Each row shows title, content and createTime, the last formatted as a localized month
        // and day using the row view's context.
        return object : BaseSuperAdapter<NormalMessage, BaseViewHolder>(R.layout.item_notification) {
            override fun convert(holder: BaseViewHolder, item: NormalMessage) {
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvHint, item.content)
                    .setText(R.id.tvTime, TextFormatter.formatMonthDayLocalized(item.createTime, holder.itemView.context))
            }
        }
    }
}
