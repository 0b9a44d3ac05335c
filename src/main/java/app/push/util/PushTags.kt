package app.push.util

import android.content.Context
import com.tencent.android.tpush.XGPushManager

object PushTags {
    /**
     * Binds one key/value pair as the push tag "key:value"; the result arrives in
     * MyTencentMessageReceiver.onSetTagResult.
     */
    fun setTag(context: Context, key: String, value: String) {
        XGPushManager.setTag(context.applicationContext, "$key:$value")
    }
}
