/*
 * Shows recharge options as a selectable list, each row showing the option's label and its price,
 * which is built from the money unit plus TextFormatter.fenToYuan of the item's value. The adapter
 * is its own item click listener. A tap stores the position, rebinds every row so that only the
 * selected row gets the highlight drawable, and then passes the tapped item to the
 * OnCoinSelectListener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 充值心币适配器
 */
class RechargeStarCoinAdapter(context: Context) :
    BaseSuperAdapter<ConfigurationBean, BaseViewHolder>(R.layout.item_star_cion),
    OnItemClickListener {
    /**
     * Starts at 0, so the first row is highlighted before any tap, but no callback fires for it
     * until the user taps.
     */
    private var selectedPosition = 0
    private val moneyUnit: String = context.getString(R.string.money_unit)
    private var listener: OnCoinSelectListener? = null


    interface OnCoinSelectListener {
        fun onCoinSelected(coin: ConfigurationBean)
    }

    init {
        setOnItemClickListener(this)
    }

    // 条目点击：记录选中位置并回调
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // Rebinding every row is what clears the highlight from the row that was selected before.
        notifyDataSetChanged()
        listener?.onCoinSelected(getItem(position))
    }

    override fun convert(holder: BaseViewHolder, item: ConfigurationBean) {
        // item.value must be non-null, and toInt must succeed on it, or binding this row throws.
        holder.setBackgroundResource(
            R.id.rl_bg,
            getItemBackground(holder.adapterPosition)
        )
            .setText(
                R.id.tv_star_coin_num,
                item.label
            )
            .setText(
                R.id.tv_money, "$moneyUnit" + TextFormatter.fenToYuan(item.value!!.toInt())
            )
    }

    /**
     * 获取item背景
     */
    private fun getItemBackground(position: Int): Int {
        return if (position == selectedPosition) R.drawable.shape_c979ff_bg_10dp_radius else R.drawable.shape_f5e5ff_r10
    }

    /**
     * Passing null stops the selection callbacks, but taps still move the highlight.
     */
    fun setOnCoinSelectListener(listener: OnCoinSelectListener?) {
        this.listener = listener
    }
}
