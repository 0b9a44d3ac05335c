/*
 * Connects the app to HMS push and falls back to MyTencentMessageReceiver whenever no token can be
 * obtained. The companion's register loads AGConnect settings from the assets through
 * AssetsConfigProvider and fetches a token synchronously. It reports the token to
 * PushManager2.pushListener with code 1, then asks HmsMessaging to turn on push, and
 * TaskCompleteListener signals onCleared if that fails. onNewToken and onTokenError handle tokens
 * the SDK delivers later, using the same listener and the same fallback. The other callbacks only
 * log.
 */
package com.jalverex.pushlibrary.service

import android.content.Context
import app.push.PushManager2
import app.push.util.PushLog
import com.jalverex.pushlibrary.receiver.MyTencentMessageReceiver
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.agconnect.config.LazyInputStream
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.HmsMessaging
import com.huawei.hms.push.RemoteMessage
import com.huawei.hms.push.SendException
import java.io.IOException
import java.io.InputStream

class MyHuaWeiPushService : HmsMessageService() {

    override fun onNewToken(s: String?) {
        PushLog.logDebug("$TYPE 接收到token:$s")
        // A null or empty token is treated the same as a token error, so the listener never
        // receives an empty token.
        if (s == null || s.isEmpty()) {
            //如果token获取失败，尝试从腾讯获取
            MyTencentMessageReceiver.register(this)
        } else {
            PushManager2.pushListener?.onResult(s, 1)
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        PushLog.logDebug("$TYPE 接收到穿透消息：$message")
    }

    override fun onTokenError(e: Exception) {
        // 获取Token失败
        super.onTokenError(e)
        PushLog.logDebug("$TYPE 获取token失败")
        // 如果huawei失败，尝试使用腾讯推送注册
        MyTencentMessageReceiver.register(this)
    }

    override fun onMessageSent(msgId: String) {
        // 消息发送成功
        PushLog.logDebug("$TYPE 消息发送 Message id:$msgId")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        // 消息发送失败
        PushLog.logDebug(
            "$TYPE 消息发送失败： message id:$msgId, ErrCode:${(exception as SendException).errorCode}, description:${exception.message}"
        )
    }

    companion object {
        // 初始化华为通道
        fun register(context: Context) {
            // The overlay has to be applied before getString below, so that client/app_id can be
            // read from the asset file.
            AGConnectServicesConfig.fromContext(context.applicationContext)
                .overlayWith(AssetsConfigProvider(context, context.applicationContext))
            // get token
            try {
                // Both the config lookup and getToken run synchronously in this call. Any
                // exception they throw is caught below and routed to the fallback.
                val appId = AGConnectServicesConfig.fromContext(context.applicationContext).getString("client/app_id")
                val token = HmsInstanceId.getInstance(context.applicationContext)
                    .getToken(appId, "HCM")
                PushLog.logDebug("$TYPE token:$token")
                // An empty token takes the same fallback as an exception.
                if (token.isNotEmpty()) {
                    PushLog.logDebug("$TYPE 注册成功")
                    PushManager2.pushListener?.onResult(token, 1)

                    // turnOnPush completes asynchronously. Its result reaches TaskCompleteListener
                    // after the token has already been reported.
                    HmsMessaging.getInstance(context.applicationContext).turnOnPush()
                        .addOnCompleteListener(TaskCompleteListener)
                } else {
                    PushLog.logDebug("$TYPE 注册失败")
                    MyTencentMessageReceiver.register(context)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                PushLog.logDebug("$TYPE 注册失败")
                MyTencentMessageReceiver.register(context)
            }
        }


        /**
         * get opens agconnect-services.json from the assets of the context it receives. If opening
         * fails, it prints the stack trace and returns null.
         */
        class AssetsConfigProvider(private val context: Context, applicationContext: Context?) :
            LazyInputStream(applicationContext) {
            override fun get(context: Context): InputStream? {
                var inputStream: InputStream? = null
                try {
                    inputStream = context.assets.open("agconnect-services.json")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return inputStream
            }
        }

        /**
         * A single shared listener instance handles every turnOnPush task. Only a failed task
         * triggers onCleared.
         */
        object TaskCompleteListener : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                if (task.isSuccessful) {
                    PushLog.logDebug("$TYPE 打开通知栏呈现消息成功")
                } else {
                    PushLog.logDebug("$TYPE 打开通知栏呈现消息失败")
                    PushManager2.pushListener?.onCleared()
                }
            }
        }

        private const val TYPE = "华为推送>>"
    }
}
