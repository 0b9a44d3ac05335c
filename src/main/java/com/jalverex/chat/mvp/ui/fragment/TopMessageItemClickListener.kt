package com.jalverex.chat.mvp.ui.fragment

import android.view.View
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.ui.adapter.LiveTopMessageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Handles taps on messageAdapter items by opening the audience request for the message's sender.
 */
class TopMessageItemClickListener(private val messageAdapter: LiveTopMessageAdapter,
                                  fragment: LiveBroadcastCommunicateFragment)
    : OnItemChildClickListener {
    private val fragment: LiveBroadcastCommunicateFragment = fragment

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Every item at position must be a NormalMessage; any other item type throws
        // ClassCastException here.
        val message: NormalMessage = messageAdapter.getItem(position) as NormalMessage
        // No scene-type check applies here, so every item opens the request.
        fragment.requestAudienceFor(message.from, true, 1)
    }
}
