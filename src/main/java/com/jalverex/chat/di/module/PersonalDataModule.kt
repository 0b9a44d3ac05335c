package com.jalverex.chat.di.module

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.mvp.contract.ProfileEditView
import app.mvp.contract.TagModel
import com.jalverex.chat.mvp.model.PersonalDataModel
import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.PersonInterestBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PersonalDataModule(private val view: ProfileEditView) {

    /**
     * Fragment-scoped, so every injection within one fragment component gets the same adapter.
     */
    @FragmentScope
    @Provides
    internal fun provideInterestAdapter(): BaseSuperAdapter<PersonInterestBean, BaseViewHolder> {
        return object : BaseSuperAdapter<PersonInterestBean, BaseViewHolder>(R.layout.item_person_interest) {
            override fun convert(holder: BaseViewHolder, item: PersonInterestBean) {
                // Exactly one of linTag and rvTag is shown: linTag when the item's list is null or
                // empty, rvTag when it has labels.
                holder.setImageResource(R.id.ivTag, item.tagSrc)
                    .setGone(R.id.linTag, !item.list.isNullOrEmpty())
                    .setGone(R.id.rvTag, item.list.isNullOrEmpty())
                    .setTextColor(R.id.tvAdd, ContextCompat.getColor(v(), item.color))
                    .setText(R.id.tvAddTag, item.tag)
                val rvTag = holder.getView<RecyclerView>(R.id.rvTag)
                // A fresh layout manager and inner adapter are built on every bind, so a recycled
                // row never keeps the previous item's labels.
                val manager = object : FlexboxLayoutManager(v()) {
                    override fun canScrollVertically(): Boolean {
                        //禁止纵向滑动
                        return false
                    }
                }
                val adapter1 =
                    object : BaseSuperAdapter<AddLabelBean, BaseViewHolder>(R.layout.item_tag_text, item.list) {
                        override fun convert(holderItem: BaseViewHolder, itemTag: AddLabelBean) {
                            holderItem.setText(R.id.tvTagText, itemTag.labelName)
                                .setTextColor(R.id.tvTagText, ContextCompat.getColor(v(), R.color.colorWhite))
                                .setBackgroundResource(R.id.tvTagText, item.itemBg)
                        }
                    }
                // layoutPosition is read when the click happens, not at bind time, so it stays
                // right after rows above are added or removed.
                holder.getView<View>(R.id.linTag).setOnClickListener {
                    view.showStatus(holder.layoutPosition)
                }
                // The lambda ignores its arguments and reports the outer row's position, not the
                // inner label's index.
                adapter1.setOnItemClickListener { _, _, _ ->
                    view.showStatus(holder.layoutPosition)
                }
                rvTag.layoutManager = manager
                rvTag.itemAnimator = DefaultItemAnimator()
                rvTag.adapter = adapter1
            }
        }
    }

    @FragmentScope
    @Provides
    internal fun provideTagAdapter(): BaseSuperAdapter<AddLabelBean, BaseViewHolder> {
        return object : BaseSuperAdapter<AddLabelBean, BaseViewHolder>(R.layout.item_tag_text) {
            override fun convert(holder: BaseViewHolder, item: AddLabelBean) {
                holder.setText(R.id.tvTagText, item.labelName)
                    .setTextColor(R.id.tvTagText, ContextCompat.getColor(holder.itemView.context, R.color.colorWhite))
                    .setBackgroundResource(R.id.tvTagText, R.drawable.shape_bg_ff956a_r5)
            }
        }
    }

    @FragmentScope
    @Provides
    internal fun provideView(): ProfileEditView = view

    /**
     * Binds PersonalDataModel wherever a TagModel is injected.
     */
    @FragmentScope
    @Provides
    internal fun provideModel(model: PersonalDataModel): TagModel = model
}
