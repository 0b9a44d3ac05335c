/*
 * Shows report reasons as a single-choice list with one checkbox per row. Tapping a row stores its
 * position and rebinds every row, so exactly that row's checkbox is checked. The tapped reason is
 * then passed to the OnReasonSelectListener.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.CheckBox
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

class ReportReasonAdapter : BaseSuperAdapter<ConfigurationBean, BaseViewHolder>(R.layout.item_report_reason),
	OnItemClickListener {
	/**
	 * -1 matches no row, so nothing is checked until the first tap.
	 */
	private var selectedPosition = -1
	private var listener: OnReasonSelectListener? = null

	init {
		setOnItemClickListener(this)
	}

	// 条目点击：记录选中位置并回调
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		selectedPosition = position
		notifyDataSetChanged()
		listener?.onReasonSelected(getItem(position))
	}

	override fun convert(holder: BaseViewHolder, item: ConfigurationBean) {
		holder.setText(R.id.tv_reason, item.label)
		val cbCheck = holder.getView<CheckBox>(R.id.cb_check)
		// Set on every bind, both true and false, because a recycled row would otherwise keep its
		// old checked state.
		cbCheck.isChecked = holder.layoutPosition == selectedPosition
	}

	interface OnReasonSelectListener {
		fun onReasonSelected(reason: ConfigurationBean)
	}

	fun setOnReasonSelectListener(listener: OnReasonSelectListener?) {
		this.listener = listener
	}
}
