/*
 * Waits for connectivity and, on the first broadcast that finds the network connected, stops
 * listening and re-runs PushManager2.register with the current listener.
 */
package com.jalverex.pushlibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.PushManager2
import app.push.util.NetworkUtils
import app.push.util.PushLog

class MyNetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushLog.logInfo("net change")
        if (NetworkUtils.isNetworkConnected(context)) {
            // 绑定通知
            context.unregisterReceiver(this)
            val pushManager2 = PushManager2
            // Requires a listener to be set already; the !! throws NullPointerException if it is
            // null.
            val pushListener = pushManager2.pushListener!!
            pushManager2.register(context,pushListener)
        }
    }
}
