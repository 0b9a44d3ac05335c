package com.jalverex.chat.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 礼物分页适配器.
 */
class GiftPageAdapter(private val showNumber: Boolean) :
    BaseSuperAdapter<PageData<Gift>, BaseViewHolder>(R.layout.item_gift_page) {
    var listener: GiftClickListener? = null

    /**
     * A new non-scrolling four-column grid and a new GiftAdapter are built on every bind, so the
     * outer list handles all scrolling.
     */
    override fun convert(holder: BaseViewHolder, item: PageData<Gift>) {
        ArmsUtils.configRecyclerView(
            holder.itemView.findViewById(R.id.rv_gift_page),
            object : GridLayoutManager(context, 4) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        val adapter = GiftAdapter(showNumber)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_gift_page).adapter = adapter
        // The inner click position indexes straight into item.data, the same list given to
        // setList. Clicks are ignored while listener is null.
        adapter.setOnItemClickListener { _, view, position ->
            listener?.onGiftClick(view, item, item.data[position])
        }
        adapter.setList(item.data)
    }

    interface GiftClickListener {
        fun onGiftClick(view: View, pageData: PageData<Gift>, gift: Gift)
    }
}

/**
 * Sets the gift click listener under the setter name the gift page calls.
 */
fun GiftPageAdapter.setListener(listener: GiftPageAdapter.GiftClickListener?) {
    this.listener = listener
}
