package com.jalverex.chat.push.activity

import android.content.Intent
import b0.a.a_2

class MyTencentLinkActivity : MyBaseLinkActivity() {

    override fun handleIntent(intent: Intent) {

        val intent = this.intent
        val uri = intent.data
        uri?.run {
            val originUri = uri.toString()
            a_2.a(originUri)

            val data = uri.getQueryParameter("customJson")
            a_2.a("data:" + data)
            if (data != null && data.isNotEmpty()) {
                handleMessage(data)
            }
        }
        finish()
    }

}
