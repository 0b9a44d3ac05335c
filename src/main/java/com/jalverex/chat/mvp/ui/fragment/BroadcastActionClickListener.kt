/*
 * Chooses the click action by checking whether the user saved in UserPrefs owns the broadcast: the
 * owner sends a mute request through the fragment, and anyone else sees the gift box.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import app.user.UserPrefs

class BroadcastActionClickListener(private val context: Context,
                                   private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // Throws NullPointerException if liveBroadcast or its userId is null.
        val userId: String = fragment.liveBroadcast!!.userId!!
        if (userId == UserPrefs(context).userId) {
            fragment.requestMute(true)
        } else {
            fragment.showGiftBox()
        }
    }
}
