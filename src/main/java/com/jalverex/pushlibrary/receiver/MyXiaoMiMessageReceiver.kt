/*
 * Receives MiPush SDK callbacks and mostly just logs them, tagging each line with the TYPE prefix.
 * onCommandResult checks the command string against a fixed set of names and logs either the
 * success argument or the SDK's reason. onReceiveRegisterResult is the only path that reaches the
 * rest of the program. On success it passes the URL-encoded first argument to
 * PushManager2.pushListener, enables push, and signals onCleared if notifications are off. Any
 * failure hands registration to MyTencentMessageReceiver.register. The companion's register only
 * starts registration, and its outcome arrives later through these callbacks.
 */
package com.jalverex.pushlibrary.receiver

import android.content.Context
import app.push.PushManager2
import app.push.sdk.util.NotificationUtils
import app.push.util.PushLog
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import java.net.URLEncoder

class MyXiaoMiMessageReceiver : PushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        // 点击通知栏事件回调
        PushLog.logDebug("$TYPE 通知栏消息被点击 $message")
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        // 通知栏消息到达回调
        PushLog.logDebug("$TYPE 通知栏消息显示 $message")
    }

    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        // 穿透消息事件回调
        PushLog.logDebug("$TYPE 接收到穿透消息 $message")
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        // 发送命令回调事件
        PushLog.logDebug("$TYPE 命令结果 $message")
        // Arguments are read defensively: a null or too-short list yields null, and the string
        // templates print it as "null".
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        // Each branch treats resultCode 0 as success. Any command string not matched exactly falls
        // to the final else, which logs a failure with the reason even when resultCode is 0.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 注册成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 注册失败")
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 设置别名成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 设置别名失败：${message.reason}")
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 取消设置别名成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 取消设置别名失败：${message.reason}")
            }
        } else if ("set-account" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 设置账户成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 设置账户失败：${message.reason}")
            }
        } else if ("unset-account" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 取消设置账户成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 取消设置账户失败：${message.reason}")
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 设置标签成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 设置标签失败：${message.reason}")
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 取消设置标签成功：$cmdArg1")
            } else {
                PushLog.logDebug("$TYPE 取消设置标签失败：${message.reason}")
            }
        } else if ("accept-time" == command) {
            if (message.resultCode == 0L) {
                // accept-time is the only command that uses two arguments, the first as the start
                // time and the second as the end time.
                PushLog.logDebug("$TYPE 设置接受时段成功：开始时间$cmdArg1  结束时间$cmdArg2")
            } else {
                PushLog.logDebug("$TYPE 设置接受时段失败：${message.reason}")
            }
        } else {
            PushLog.logDebug("$TYPE 设置失败：${message.reason}")
        }
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        PushLog.logDebug("$TYPE 注册结果 $message")
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        // This callback treats any command other than "register" as a failed registration, so it
        // also falls back to the other channel.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                PushLog.logDebug("$TYPE 注册成功  $cmdArg1")
                // URLEncoder.encode without a charset uses the platform default encoding. The
                // listener receives the encoded id tagged with 3, while the other services in this
                // document pass 1 and 4.
                PushManager2.pushListener
                    ?.onResult(URLEncoder.encode(cmdArg1!!), 3)
                // Push is enabled only after the id has been reported, so the listener hears of
                // the id even if enabling has no effect.
                MiPushClient.enablePush(context) // 打开推送消息
                // 检查推送通知权限是否关闭
                if (!NotificationUtils.isNotificationEnabled(context)) {
                    PushManager2.pushListener?.onCleared()
                }
            } else {
                PushLog.logDebug("$TYPE 注册失败")
                // Falling back here means a failed MiPush registration never stops the app from
                // getting a push id from some channel.
                MyTencentMessageReceiver.register(context)
            }
        } else {
            PushLog.logDebug("$TYPE 注册失败  ${message.reason}")
            MyTencentMessageReceiver.register(context)
        }
    }

    companion object {
        const val TYPE = "小米推送>>"
        /**
         * Registration runs against the application context. The result comes back asynchronously
         * through onReceiveRegisterResult, not from this call. Notifications already posted are
         * cleared right after the request is made.
         */
        fun register(context: Context) {
            MiPushClient.registerPush(
                context.applicationContext,
                "YOUR_MI_APP_ID",
                "YOUR_MI_APP_KEY"
            )
            MiPushClient.clearNotification(context)
        }
    }
}
