/*
 * Opens the fragment's bottom dialog with the menu from createMoreDialog, built with a flag that
 * says whether the user saved in UserPrefs owns the broadcast.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import app.user.UserPrefs
import com.jess.arms.utils.ArmsUtils

class ShowControlsClickListener(private val context: Context,
                                private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // Converts a 122 dp offset to pixels for the current screen density.
        val offsetX: Int = ArmsUtils.dip2px(context, 122f)
        val userId: String = fragment.liveBroadcast!!.userId!!
        fragment.showBottomDialog(offsetX,
            fragment.createMoreDialog(context, userId == UserPrefs(context).userId))
    }
}
