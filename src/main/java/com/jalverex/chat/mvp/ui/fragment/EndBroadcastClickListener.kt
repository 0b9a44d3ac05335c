/*
 * Posts one of two EventBus tags on click, chosen by comparing the broadcast's userId with the
 * user saved in UserPrefs, so owners and viewers can react differently to the same button.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import app.user.UserPrefs
import org.simple.eventbus.EventBus

class EndBroadcastClickListener(private val context: Context,
                                private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // Both !! assertions throw NullPointerException before anything is posted if the broadcast
        // or its userId is missing.
        val userId: String = fragment.liveBroadcast!!.userId!!
        if (userId == UserPrefs(context).userId) {
            EventBus.getDefault().post(true, "LIVE_BROADCAST_CANCEL")
        } else {
            EventBus.getDefault().post(true, "LIVE_BROADCAST_END")
        }
    }
}
