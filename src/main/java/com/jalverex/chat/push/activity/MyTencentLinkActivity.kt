/*
 * Reads customJson as a query parameter of the data URI on the activity's own intent and logs the
 * whole URI. It routes a non-empty value through handleMessage, then finishes.
 */
package com.jalverex.chat.push.activity

import android.content.Intent
import timber.log.Timber

class MyTencentLinkActivity : MyBaseLinkActivity() {

    override fun handleIntent(intent: Intent) {

        val intent = this.intent
        val uri = intent.data
        uri?.run {
            val originUri = uri.toString()
            Timber.d(originUri)

            val data = uri.getQueryParameter("customJson")
            Timber.d("data:" + data)
            if (data != null && data.isNotEmpty()) {
                handleMessage(data)
            }
        }
        finish()
    }

}
