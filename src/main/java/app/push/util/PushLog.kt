/*
 * Push logging helpers; logInfo writes to logcat under the tag PUSH.
 */
package app.push.util

import android.util.Log

object PushLog {
    fun logInfo(i: String) {
        Log.i("PUSH", i)
    }

    fun logError(e: String) {
    }

    fun logDebug(d:String)
    {
    }
}
