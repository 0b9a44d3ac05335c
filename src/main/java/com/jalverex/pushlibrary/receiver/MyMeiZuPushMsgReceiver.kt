/*
 * Receives Meizu push callbacks and either logs them or hands registration outcomes on to
 * PushManager2's listener. The companion register starts the flow, and the SDK reports back
 * through onRegisterStatus. On code "200" that method passes the pushId to the listener and
 * switches push on. On any other code it starts Tencent registration through
 * MyTencentMessageReceiver.register. onPushStatus calls the listener's onCleared whenever the
 * notification switch is off, and a clicked notification is removed by its notifyId.
 */
package com.jalverex.pushlibrary.receiver

import android.content.Context
import app.push.PushManager2
import app.push.util.PushLog
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.PushManager
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

/**
 * 魅族消息通知
 */
class MyMeiZuPushMsgReceiver : MzPushMessageReceiver() {

    override fun onMessage(context: Context, message: String, platformExtra: String) {
        PushLog.logDebug("魅族推送>> 穿透消息： $message platformExtra $platformExtra")
    }

    override fun onNotificationArrived(context: Context, mzPushMessage: MzPushMessage) {
        PushLog.logDebug("魅族推送>> 状态栏消息展示：" + mzPushMessage.title + "content " + mzPushMessage.content + " selfDefineContentString " + mzPushMessage.selfDefineContentString + " notifyId " + mzPushMessage.notifyId)
    }

    override fun onNotificationClicked(context: Context, mzPushMessage: MzPushMessage) {
        PushLog.logDebug("魅族推送>> 状态栏消息点击： ${mzPushMessage.title}content ${mzPushMessage.content} selfDefineContentString ${mzPushMessage.selfDefineContentString} notifyId ${mzPushMessage.notifyId}")
        PushLog.logError("魅族推送>> 状态栏消息点击clear notifyId ：${mzPushMessage.notifyId}")
        // Removes only the clicked notification, matched by its notifyId.
        PushManager.clearNotification(context, mzPushMessage.notifyId)


        // A payload of exactly "{}" (any case) counts as no custom content and is not logged. A
        // null payload does not equal "{}", so it is logged as "null".
        if (!"{}".equals(mzPushMessage.selfDefineContentString, ignoreCase = true)) {
            PushLog.logDebug("魅族推送>> 状态栏消息点击：${mzPushMessage.selfDefineContentString}")
        }


    }

    override fun onNotificationDeleted(context: Context, mzPushMessage: MzPushMessage) {
        PushLog.logDebug("魅族推送>> 状态栏消息被删除：" + mzPushMessage.title + "content " + mzPushMessage.content + " selfDefineContentString " + mzPushMessage.selfDefineContentString + " notifyId " + mzPushMessage.notifyId)
    }

    override fun onPushStatus(context: Context, pushSwitchStatus: PushSwitchStatus) {
        PushLog.logDebug("魅族推送>> 通知栏状态： $pushSwitchStatus")
        // Only a notification switch that is off matters here. The listener's onCleared is its
        // only reaction, and a switch that is on is just logged.
        if (!pushSwitchStatus.isSwitchNotificationMessage) {
            //关闭通知栏
            val pushListener = PushManager2.pushListener
            pushListener?.onCleared()
        }
    }

    override fun onRegisterStatus(context: Context, registerStatus: RegisterStatus) {
        PushLog.logDebug("魅族推送>> 注册结果： $registerStatus")
        // The code is compared as a string, so any other value, including null, takes the Tencent
        // fallback below.
        if (registerStatus.code == "200") {
            //注册成功
            PushLog.logDebug("魅族推送>> 注册成功")
            val pushListener = PushManager2.pushListener
            // Reports the Meizu pushId with 2 as the second argument. The Tencent path passes 7
            // here and the vivo path passes 5.
            pushListener?.onResult(registerStatus.pushId, 2)

            // Switches push on (true) for the pushId just received, using the same app id and key
            // as register.
            PushManager.switchPush(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", registerStatus.pushId, 0, true)
        } else {
            //注册失败，改用腾讯推送
            PushLog.logDebug("魅族推送>> 注册失败")
            // Registration moves to Tencent. From here its TencentRegisterCallback, not this
            // receiver, reports to the listener.
            MyTencentMessageReceiver.register(context)
        }
    }

    override fun onSubAliasStatus(context: Context, subAliasStatus: SubAliasStatus) {
        PushLog.logDebug("魅族推送>> 别名状态： $subAliasStatus ${context.packageName}")
    }


    override fun onSubTagsStatus(context: Context, subTagsStatus: SubTagsStatus) {
        PushLog.logDebug("魅族推送>> 标签状态： $subTagsStatus")
    }

    override fun onUnRegisterStatus(context: Context, unRegisterStatus: UnRegisterStatus) {
        PushLog.logDebug("魅族推送>> 注销结果： $unRegisterStatus")
    }

    /**
     * Left empty, so the SDK's builder is used unchanged.
     */
    override fun onUpdateNotificationBuilder(pushNotificationBuilder: PushNotificationBuilder) {
    }

    companion object {
        fun register(context: Context) {
            // Passes the application context so the SDK does not keep a shorter-lived context such
            // as an Activity.
            PushManager.register(context.applicationContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
            // Clears this app's Meizu notifications each time registration starts.
            PushManager.clearNotification(context)
        }
    }

}
