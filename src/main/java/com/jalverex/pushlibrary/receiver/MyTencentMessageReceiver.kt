/*
 * Handles Tencent XG push callbacks and holds the Tencent registration that the Meizu and vivo
 * paths fall back to. Most receiver callbacks only log a success or error-code message, returning
 * early when context is null. The companion register configures XG, registers with a
 * TencentRegisterCallback and clears local notifications. That callback reports the result to
 * PushManager2's listener: onReady on failure, or onResult with the token on success, preceded by
 * onCleared when notifications are disabled.
 */
package com.jalverex.pushlibrary.receiver

import android.content.Context
import app.push.PushManager2
import app.push.sdk.util.NotificationUtils
import app.push.util.PushLog
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * 腾讯的消息通知
 *
 */
class MyTencentMessageReceiver : XGPushBaseReceiver() {


    override fun onDeleteTagResult(context: Context?, code: Int, tagName: String) {
        // A null context skips the log entirely.
        if (context == null) {
            return
        }
        // Code 0 means success. Any other code goes into the message, for example
        // "\"news\"删除失败,错误码：-1".
        val text: String = if (code == 0) {
            "腾讯推送>> \"$tagName\"删除成功"
        } else {
            "腾讯推送>> \"$tagName\"删除失败,错误码：" + code
        }
        PushLog.logDebug(text)
    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        PushLog.logDebug("腾讯推送>> 通知栏消息点击监听:$result")
        // The raw result has already been logged above, so a null result still leaves a trace
        // before the early return.
        if (context == null || result == null) {
            return
        }

        val customContent = result.customContent
        PushLog.logDebug("腾讯推送>> $customContent")
    }

    override fun onNotificationShowedResult(context: Context?, result: XGPushShowedResult?) {
        PushLog.logDebug("腾讯推送>> 通知栏消息展开监听:$result")
    }

    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
        if (context == null || result == null) {
            return
        }
        // errorCode 0 logs the token. Otherwise the code and the result's string form are logged.
        val text: String = if (errorCode == 0) {
            "腾讯推送>> 注册成功 token：" + result.token
        } else {
            "腾讯推送>> 注册失败 错误码：" + errorCode + " " + result.toString() + "，"
        }
        PushLog.logDebug(text)

    }

    override fun onSetTagResult(context: Context?, code: Int, tagName: String) {
        if (context == null) {
            return
        }
        val text: String = if (code == 0) {
            "腾讯推送>> \"$tagName\"设置成功"
        } else {
            "腾讯推送>> \"$tagName\"设置失败,错误码：" + code
        }
        PushLog.logDebug(text)
    }

    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        PushLog.logDebug("腾讯推送>> 收到消息:$message")
        if (message != null) {
            val customContent = message.customContent
            // Only a non-empty customContent is parsed, as a JSON object.
            if (customContent != null && customContent.isNotEmpty()) {
                try {
                    val json = JSONObject(customContent)
                    // isNull is true both for a missing "key" and for a JSON null, so getString is
                    // reached only when a value exists.
                    if (!json.isNull("key")) {
                        val value = json.getString("key")
                        PushLog.logDebug("腾讯推送>> get custom value:$value")
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is printed and otherwise ignored; no listener is told.
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onUnregisterResult(context: Context?, code: Int) {
        if (context == null) {
            return
        }
        val text: String = if (code == 0) {
            "腾讯推送>> 反注册成功"
        } else {
            "腾讯推送>> 反注册失败$code"
        }
        PushLog.logDebug(text)
    }

    /**
     * Account results are ignored.
     */
    override fun onDeleteAccountResult(context: Context?, code: Int, account: String?) {}

    override fun onSetAccountResult(context: Context?, code: Int, account: String?) {}


    companion object {

        fun register(context: Context) {
            // Turns XG debug output off and enables the SDK's other-push option before
            // registering.
            XGPushConfig.enableDebug(context.applicationContext, false)
            XGPushConfig.enableOtherPush(context.applicationContext, true)

            // 注册
            XGPushManager.registerPush(context.applicationContext, TencentRegisterCallback(context))
            // 移除本地通知
            XGPushManager.clearLocalNotifications(context.applicationContext)
        }


        /**
         * Keeps the caller's context, not the application context, for the notification check in
         * onSuccess.
         */
        class TencentRegisterCallback(val context: Context) : XGIOperateCallback {

            /**
             * A failure reaches the listener only as onReady. No token and no onResult call
             * follow.
             */
            override fun onFail(o: Any?, errCode: Int, msg: String?) {
                PushLog.logDebug("腾讯推送>> 注册失败，错误码：" + errCode + ",错误信息：" + msg)

                //注册失败

                PushManager2.pushListener?.onReady()
            }

            /**
             * The order is fixed: onCleared, when notifications are disabled, comes before
             * onResult.
             */
            override fun onSuccess(data: Any?, flag: Int) {
                PushLog.logDebug("腾讯推送>> 注册成功，设备token为：$data")

                //注册成功
                if (!NotificationUtils.isNotificationEnabled(context)) {
                    //关闭通知栏
                    val pushListener = PushManager2.pushListener
                    pushListener?.onCleared()
                }

                // A null data becomes the string "null" here; 7 is the value passed as the second
                // argument.
                PushManager2.pushListener?.onResult(data.toString(), 7)
            }
        }

    }

}
