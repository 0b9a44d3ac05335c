/*
 * Receives the result of rendering one location message's cover in ChatActivity's tempMapView.
 * Success stores the image path as the message content and redraws its row; failure adds the
 * message to failedCovers. Either way the map is hidden and what -1 is posted for the next cover.
 */
package com.jalverex.chat.mvp.ui.activity

import android.view.View
import app.chat.upload.MapMarkerHelper
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import kotlinx.android.synthetic.main.activity_chat.*

class TempMapCallback(
        private val message: ChatMessage,
        private val adapter: ChatMessageAdapter,
        private val activity: ChatActivity
) : MapMarkerHelper.MapCoverListener {

    override fun onCoverReady(path: String) {
        message.content = path
        val index = adapter.data.indexOf(message)
        if (index != -1) {
            adapter.notifyItemChanged(index)
        }

        activity.handler.sendEmptyMessage(-1)
        activity.tempMapView.visibility = View.GONE
    }

    override fun onCoverFailed() {
        activity.failedCovers.add(message)
        activity.handler.sendEmptyMessage(-1)
        activity.tempMapView.visibility = View.GONE
    }
}
