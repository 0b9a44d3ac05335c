package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LocationAddressAdapter: BaseSuperAdapter<LocationAddress, BaseViewHolder>(R.layout.item_location), OnItemClickListener {
    // 当前选中的
    var selectedPosition = 0
    var listener: LocationAddressListener? = null
    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // The whole list is refreshed so the row that was checked before is unchecked too.
        notifyDataSetChanged()
        listener?.onAddressSelected(getItem(selectedPosition), selectedPosition)
    }

    override fun setNewInstance(list: MutableList<LocationAddress>?) {
        // A new list goes back to the first entry, so an old index never points into the new data.
        selectedPosition = 0
        super.setNewInstance(list)
    }

    override fun convert(helper: BaseViewHolder, item: LocationAddress) {
        // Plain adapterPosition is compared with the index stored on click.
        val selected = helper.adapterPosition == selectedPosition
        helper.getView<CheckBox>(R.id.cb_location).isChecked = selected
        helper.setTextColor(R.id.tv_location_name, ContextCompat.getColor(helper.itemView.context, if (selected) R.color.cl_a420ff else R.color.cl_333333))
        helper.setText(R.id.tv_location_name, item.title)
        helper.setText(R.id.tv_location_detail, item.detail)
    }

    interface LocationAddressListener {
        fun onAddressSelected(address: LocationAddress, position: Int)
    }
}
