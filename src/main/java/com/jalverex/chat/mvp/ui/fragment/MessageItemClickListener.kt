package com.jalverex.chat.mvp.ui.fragment

import android.view.View
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.ui.adapter.LiveMessageAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MessageItemClickListener(private val messageAdapter: LiveMessageAdapter,
                               fragment: LiveBroadcastCommunicateFragment)
    : OnItemClickListener {
    private val fragment: LiveBroadcastCommunicateFragment = fragment

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item at position must be a NormalMessage, or the cast throws ClassCastException.
        val message: NormalMessage = messageAdapter.getItem(position) as NormalMessage
        // Messages with scene type -2 are not clickable
        if (message.sceneType != -2) {
            // This is the same request TopMessageItemClickListener makes, reached here only past
            // the sceneType check.
            fragment.requestAudienceFor(message.from, true, 1)
        }
    }
}
