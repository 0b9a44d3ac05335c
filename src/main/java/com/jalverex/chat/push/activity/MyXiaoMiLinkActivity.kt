/*
 * Takes the MiPushMessage serialized under key_message and reads customJson from its extra map. It
 * routes a non-empty value through handleMessage and finishes even when the extra is missing or of
 * another type.
 */
package com.jalverex.chat.push.activity

import android.content.Intent
import timber.log.Timber
import com.xiaomi.mipush.sdk.MiPushMessage

class MyXiaoMiLinkActivity : MyBaseLinkActivity() {
    override fun handleIntent(intent: Intent) {
        val data = intent.getSerializableExtra("key_message")
        if (data != null && data is MiPushMessage) {
            Timber.d(data.toString())
            val message = data.extra["customJson"]
            Timber.d("json:" + message)
            if (message != null && message.isNotEmpty()) {
                handleMessage(message)
            }
        }
        finish()
    }

}
