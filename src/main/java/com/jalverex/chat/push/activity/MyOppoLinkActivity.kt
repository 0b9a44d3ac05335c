package com.jalverex.chat.push.activity

import android.content.Intent
import b0.a.a_2

class MyOppoLinkActivity : MyBaseLinkActivity() {
    override fun handleIntent(intent: Intent) {
        val data = intent.getStringExtra("customJson")
        a_2.a("data:" + data)

        if (data != null && data.isNotEmpty()) {
            handleMessage(data)
        }
        finish()
    }

}
