/*
 * Provides activity-scoped Dagger bindings for a shipping address list: an adapter, a vertical
 * layout manager, the view, and ShippingAddressModel bound as ShippingAddressModel2. Three helpers
 * map a receiving label id to a text colour, a label string and a background drawable. The adapter
 * calls all three for each row's tag. The view is also read while binding, so each row's arrow
 * visibility depends on the view's status at that moment.
 */
package com.jalverex.chat.di.module

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.contract.ShippingAddressModel2
import app.mvp.contract.ShippingAddressView
import com.jalverex.chat.mvp.model.ShippingAddressModel
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ShippingAddressModule(private val view: ShippingAddressView) {
    // 根据receivingLabel id获取标签颜色
    fun getLabelColor(receivingLabelId: String?, context: Context): Int {
        // Ids other than "1", "2" and "3", null included, fall back to the same colour as "1". The
        // resource id is turned into a colour int through the given context.
        val color = when(receivingLabelId) {
            "1" -> R.color.cl_FFB608// 家
            "2" -> R.color.cl_F611DD// 学校
            "3" -> R.color.cl_205FFF// 公司
            else -> R.color.cl_FFB608// 其他
        }
        return ContextCompat.getColor(context, color)
    }
    fun getLabelText(receivingLabelId: String?, context: Context): String{
        return when(receivingLabelId) {
            "1" -> context.getString(R.string.home)// 家
            "2" -> context.getString(R.string.school)// 学校
            "3" -> context.getString(R.string.company)// 公司
            else -> context.getString(R.string.home)
        }
    }
    /**
     * Unlike the colour and text fallbacks, unknown or null ids share the background of id "2".
     * Example: a null label gives colour cl_FFB608, the home string and shape_bg_fff6fd_r3.
     */
    fun getLabelBackground(receivingLabelId: String?): Int{
        return when(receivingLabelId) {
            "1" -> R.drawable.shape_bg_fffcf6_r3// 家
            "2" -> R.drawable.shape_bg_fff6fd_r3// 学校
            "3" -> R.drawable.shape_bg_f8f8ff_r3// 公司
            else -> R.drawable.shape_bg_fff6fd_r3// 其他
        }
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): BaseSuperAdapter<ShippingAddress, BaseViewHolder> {
        return object : BaseSuperAdapter<ShippingAddress, BaseViewHolder>(R.layout.item_address) {
            override fun convert(holder: BaseViewHolder, item: ShippingAddress) {
                // tvTag's background is set twice, and the later getLabelBackground call is the
                // one that sticks. The default badge shows only when isDefault is exactly "1". The
                // arrow is hidden when view.getStatus() returns 1.
                holder.setBackgroundResource(R.id.tvTag, R.drawable.shape_fdf9ff_r3)
                    .setText(R.id.tvTag, getLabelText(item.receivingLabel, holder.itemView.context))
                    .setTextColor(R.id.tvTag, getLabelColor(item.receivingLabel, holder.itemView.context))
                    .setText(R.id.tvAddress, item.receivingAddress ?: "")
                    .setText(R.id.tvName,"${item.receivingName ?: ""}  ${item.receivingPhone ?: ""}")
                    .setBackgroundResource(R.id.tvTag, getLabelBackground(item.receivingLabel))
                    .setGone(R.id.defTag, item.isDefault != "1")
                    .setGone(R.id.ivNext, view.getStatus() == 1)
            }
        }
    }

    /**
     * The manager is built with view.getActivity() as its context.
     */
    @ActivityScope
    @Provides
    fun provideLayoutManager(): LinearLayoutManager = LinearLayoutManager(view.getActivity())

    @ActivityScope
    @Provides
    fun provideView(): ShippingAddressView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ShippingAddressModel): ShippingAddressModel2 = model
}
