/*
 * Registers with vivo push and reports the regId to PushManager2's listener, falling back to
 * Tencent registration when vivo is unsupported or fails. register initializes PushClient and, if
 * supported, turns push on with a VivoStateCallback. The regId reported comes from that callback
 * reading mClient.regId; onReceiveRegId only logs it.
 */
package com.jalverex.pushlibrary.receiver

import android.content.Context
import app.push.PushManager2
import app.push.sdk.util.NotificationUtils
import app.push.util.PushLog
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * vivo 推送平台
 */
class MyVivoPushMessageReceiver : OpenClientPushMessageReceiver() {


    override fun onNotificationMessageClicked(
        context: Context,
        msg: UPSNotificationMessage
    ) {
        PushLog.logDebug("$TYPE 通知消息点击：$msg")

    }

    override fun onReceiveRegId(
        context: Context,
        regId: String
    ) {
        PushLog.logDebug("$TYPE 注册成功： $regId")
    }


    companion object {
        /**
         * Prefix shared by this receiver's log lines.
         */
        const val TYPE = "vivo推送>>"


        fun register(context: Context) {
            val mClient = PushClient.getInstance(context.applicationContext)
            mClient.initialize()
            // A device without vivo support goes straight to Tencent registration.
            if (mClient.isSupport()) {
                mClient.turnOnPush(VivoStateCallback(context, mClient))
            } else {
                // 不支持 vivo 推送时改用腾讯推送
                MyTencentMessageReceiver.register(context)
            }
        }


        class VivoStateCallback(private val context: Context, private val mClient: PushClient) :
            IPushActionListener {
            override fun onStateChanged(state: Int) {
                // Only state 0 counts as success. Any other value starts Tencent registration.
                if (state == 0) {
                    PushLog.logDebug("打开push开关成功")

                    if (!NotificationUtils.isNotificationEnabled(context)) {
                        //关闭通知栏
                        val pushListener = PushManager2.pushListener
                        pushListener?.onCleared()

                    }

                    // Reports the client's current regId with 5 as the second argument, after any
                    // onCleared call.
                    PushManager2.pushListener?.onResult(mClient.regId, 5)
                } else {
                    MyTencentMessageReceiver.register(context)
                }
            }
        }
    }


}
