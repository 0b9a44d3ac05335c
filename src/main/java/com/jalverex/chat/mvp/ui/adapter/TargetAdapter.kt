/*
 * Shows each string as a tag with a leading "#". Every row of one adapter instance uses the same
 * background drawable and text colour given at construction.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TargetAdapter(
	private val backgroundRes: Int,
	private val textColor: Int
) : BaseSuperAdapter<String, BaseViewHolder>(R.layout.item_target) {

	override fun convert(holder: BaseViewHolder, item: String) {
		holder.setBackgroundResource(
				R.id.tv_content, backgroundRes)
				.setText(R.id.tv_content, "#${item}")
				.setTextColor(R.id.tv_content, textColor)
	}
}
