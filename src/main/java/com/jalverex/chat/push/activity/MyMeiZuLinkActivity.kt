/*
 * Takes the customJson string extra, passes it to handleMessage only if present and non-empty, and
 * finishes in every case.
 */
package com.jalverex.chat.push.activity

import android.content.Intent
import timber.log.Timber

class MyMeiZuLinkActivity : MyBaseLinkActivity() {

    override fun handleIntent(intent: Intent) {
        val data = intent.getStringExtra("customJson")
        Timber.d("data:" + data)

        if (data != null && data.isNotEmpty()) {
            handleMessage(data)
        }
        finish()
    }
}
