/*
 * Binds each SpreeDetail row to a lock icon shown according to isLock, a picture loaded from the
 * picture field, and the name.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.jalverex.chat.mvp.model.entry.SpreeDetail
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpreeDetailAdapter: BaseSuperAdapter<SpreeDetail, BaseViewHolder>(R.layout.item_spree_detail) {
	override fun convert(holder: BaseViewHolder, item: SpreeDetail) {
		// Visibility is set on every bind, so recycled rows do not keep another item's lock state.
		holder.setVisible(R.id.iv_lock, item.isLock)
		val ivPicture = holder.getView<ImageView>(R.id.iv_picture)
		ImageLoader.loadImage(ivPicture, item.picture)
		holder.setText(R.id.tv_name, item.name)
	}
}
