package com.jalverex.chat.push.activity

import android.content.Intent
import b0.a.a_2
import com.xiaomi.mipush.sdk.MiPushMessage

class MyXiaoMiLinkActivity : MyBaseLinkActivity() {
    override fun handleIntent(intent: Intent) {
        val data = intent.getSerializableExtra("key_message")
        if (data != null && data is MiPushMessage) {
            a_2.a(data.toString())
            val message = data.extra["customJson"]
            a_2.a("json:" + message)
            if (message != null && message.isNotEmpty()) {
                handleMessage(message)
            }
        }
        finish()
    }

}
