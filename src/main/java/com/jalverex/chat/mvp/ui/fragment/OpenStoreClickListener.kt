/*
 * On click, the broadcast owner has the presenter load the broadcast status. Any other user opens
 * the owner's shop activity, but only when the broadcast reports an open store; otherwise the
 * click does nothing.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import app.user.UserPrefs
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter
import com.jalverex.chat.mvp.ui.activity.TAShopActivity

class OpenStoreClickListener(private val context: Context,
                             private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val userId: String = fragment.liveBroadcast!!.userId!!
        if (userId == UserPrefs(context).userId) {
            (fragment.presenter as LiveBroadcastCommunicatePresenter?)?.loadBroadcastStatus()
        } else if (fragment.liveBroadcast!!.isOpenStore()) {
            // storeId must be non-null whenever isOpenStore() is true, or the !! throws
            // NullPointerException.
            fragment.startActivity(TAShopActivity.newIntent(context, fragment.liveBroadcast!!.storeId!!))
        }
    }
}
