/*
 * Receives data messages from the Heytap push SDK, lets the base class process each one first, and
 * then logs its contents.
 */
package com.jalverex.pushlibrary.service

import android.content.Context
import app.push.util.PushLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class MyOppoAppPushMessageService : DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context, message)
        PushLog.logDebug("oppo推送>> 穿透消息：$message")
    }
}
