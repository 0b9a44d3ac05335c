/*
 * Sets up Heytap push and routes its results, sending any failure at setup or registration to
 * MyTencentMessageReceiver.register. register initializes the SDK, checks device support, clears
 * notifications, registers with a PushStatusCallback, and requests notification permission.
 * PushStatusCallback receives the asynchronous outcomes. A successful onRegister passes the
 * registerId to PushManager2.pushListener with code 4, a failed one falls back, and a bad
 * notification status triggers onCleared. processMessage hands data messages to the base class
 * with the application context before logging them.
 */
package com.jalverex.pushlibrary.service

import android.content.Context
import app.push.PushManager2
import app.push.util.PushLog
import com.jalverex.pushlibrary.receiver.MyTencentMessageReceiver
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class MyOppoPushMessageService : CompatibleDataMessageCallbackService() {

    override fun processMessage(context: Context, message: DataMessage) {
        // The base class receives the application context rather than the context passed in.
        super.processMessage(context.applicationContext, message)
        PushLog.logDebug("oppo推送>> 穿透消息：$message")

    }

    companion object {
        fun register(context: Context) {
            // init must run before isSupportPush and the other HeytapPushManager calls below.
            HeytapPushManager.init(context.applicationContext, true)
            // On an unsupported device, no Heytap registration is attempted at all, and the other
            // channel is used directly.
            if (!HeytapPushManager.isSupportPush()) {
                //如果不支持OPPO mcs通道，尝试从腾讯获取
                MyTencentMessageReceiver.register(context)
            } else {
                // An exception from clearing, registering or requesting permission falls back
                // right away. A failure reported later through onRegister falls back as well.
                try {
                    HeytapPushManager.clearNotifications()
                    HeytapPushManager.register(
                        context.applicationContext,
                        "YOUR_OPPO_APP_KEY",
                        "YOUR_OPPO_APP_SECRET",
                        PushStatusCallback(context)
                    )
                    // 获取通知权限
                    HeytapPushManager.requestNotificationPermission()
                } catch (e: Exception) {
                    e.printStackTrace()
                    MyTencentMessageReceiver.register(context)
                }
            }

        }
    

        /**
         * The context is kept so that a failed onRegister can start the fallback registration.
         */
        class PushStatusCallback(private val context: Context) : ICallBackResultService {
            override fun onGetPushStatus(code: Int, status: Int) {
                // Status counts as normal only when both code and status are 0. For example, code
                // 0 with status 1 is logged as an error.
                if (code == 0 && status === 0) {
                    PushLog.logDebug("oppo推送>> Push状态正常 code=$code,status=$status")
                } else {
                    PushLog.logDebug("oppo推送>> Push状态错误 code=$code,status=$status")
                }
            }

            override fun onGetNotificationStatus(code: Int, status: Int) {
                // Any nonzero code or status, for example code 0 with status 2, leads to
                // onCleared, not only a disabled permission.
                if (code == 0 && status === 0) {
                    PushLog.logDebug("oppo推送>> 通知状态正常 code=$code,status=$status")
                } else {
                    PushLog.logDebug("oppo推送>> 通知状态错误 code=$code,status=$status")
                    // 检查推送通知权限是否关闭
                    PushManager2.pushListener?.onCleared()
                }
            }

            override fun onRegister(code: Int, registerId: String?) {
                // Only code 0 counts as success. In the failure branch, registerId is logged in
                // place of a message.
                if (code == 0) {
                    PushLog.logDebug("oppo推送>> 注册成功 registerId:$registerId")
                    PushManager2.pushListener
                        ?.onResult(registerId!!, 4)
                } else {
                    PushLog.logDebug("oppo推送>> 注册失败 code=$code,msg=$registerId")
                    MyTencentMessageReceiver.register(context)
                }
            }

            /**
             * Unregister results are only logged and never reach the listener.
             */
            override fun onUnRegister(code: Int) {
                if (code == 0) {
                    PushLog.logDebug("oppo推送>> 注销成功 code=$code")
                } else {
                    PushLog.logDebug("oppo推送>> 注销失败 code=$code")
                }
            }

            override fun onSetPushTime(code: Int, result: String?) {
                PushLog.logDebug("oppo推送>> SetPushTime code=$code,result:$result")
            }
        }

    }
}
