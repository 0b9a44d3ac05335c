/*
 * Turns a push notification's JSON payload into a screen. Each subclass pulls the JSON out of its
 * launch intent in handleIntent, which runs from both onCreate and onNewIntent, and passes it to
 * handleMessage. That method parses the JSON with the app's Gson into a NormalMessage and hands it
 * to AppUtils.dispatchMessage. Once the stored account is ready, it starts the matching activity:
 * directly when MainActivity is alive, and through IntentRouter otherwise.
 */
package com.jalverex.chat.push.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.chat.upload.AppUtils
import app.chat.upload.IntentRouter
import app.user.UserPrefs
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.ChatGift
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

abstract class MyBaseLinkActivity : AppCompatActivity() {

    var helper: UserPrefs? = null

    /**
     * The UserPrefs helper is made once per activity instance and reused on later calls, such as a
     * second intent arriving through onNewIntent.
     */
    fun handleMessage(message: String) {
        if (helper == null) {
            helper = UserPrefs(this)
        }
        val gson = ArmsUtils.obtainAppComponentFromContext(this).gson()
        val normalMessage = gson.fromJson<NormalMessage>(message, NormalMessage::class.java)
        // Dispatch happens before the account check, so it runs even when no screen is opened
        // afterwards.
        AppUtils.dispatchMessage(normalMessage)

        helper!!.run {
            if (!isAccountReady)
                return
            // When the main screen is already running, open the target directly; otherwise go through the router
            val isActive = AppManager.getAppManager().activityClassIsLive(MainActivity::class.java)
            // The branches are tried in this order and the first match wins. A message matching
            // none of them opens the splash screen only when MainActivity is not alive; otherwise
            // nothing starts.
            if (normalMessage.isMovementMessage()) {
                val movement = if (isActive) {
                    // Video and picture posts go to different activities, both keyed by the
                    // message target.
                    if (normalMessage.isVideo())
                        MovementVideoActivity.createIntentForTrendsId(this@MyBaseLinkActivity, normalMessage.target)
                    else
                        MovementPictureActivity.newTrendsIntent(this@MyBaseLinkActivity, normalMessage.target)
                } else {
                    IntentRouter.buildTrendsIntent(this@MyBaseLinkActivity, normalMessage.isVideo(), normalMessage.target)
                }
                startActivity(movement)
            } else if (normalMessage.isOrderRefundMessage()) {
                val refund = if (isActive) {
                    BuyerCenterOrderActivity.createIntent(this@MyBaseLinkActivity, false)
                } else
                    IntentRouter.buildOrderIntent(this@MyBaseLinkActivity, false)
                startActivity(refund)
            } else if (normalMessage.isOrderTimeOutMessage()) {
                val order = if (isActive) {
                    // Timeout messages pass true and position 1, the same values handed to the
                    // router when MainActivity is gone.
                    BuyerCenterOrderActivity.createIntentWithPosition(this@MyBaseLinkActivity, true, 1)
                } else {
                    IntentRouter.buildOrderIntentForTab(this@MyBaseLinkActivity, true, 1)
                }
                startActivity(order)
            } else if (normalMessage.isChatGiftMessage()) {
                // The gift details come from a second JSON string in the message's extend field,
                // decoded with the same Gson.
                val chat_gift = gson.fromJson(normalMessage.extend, ChatGift::class.java)
                val gift = if (isActive) {
                    ChatActivity.createIntentWithGift(this@MyBaseLinkActivity, normalMessage.target, chat_gift)
                } else {
                    IntentRouter.buildChatIntentWithGift(this@MyBaseLinkActivity, normalMessage.target, chat_gift)
                }
                startActivity(gift)
            } else if (normalMessage.isChatMessage()) {
                val chat = if (isActive) {
                    ChatActivity.createIntent(this@MyBaseLinkActivity, normalMessage.target)
                } else {
                    IntentRouter.buildChatIntent(this@MyBaseLinkActivity, normalMessage.target)
                }
                startActivity(chat)
            } else if (!isActive) {
                startActivity(IntentRouter.splashIntent(this@MyBaseLinkActivity))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        handleIntent(intent)
    }

    protected abstract fun handleIntent(intent: Intent)

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

}
