package logging.core

import android.util.Log

/**
 * The app's logging facade: one tag, one message per call.
 */
object Logger {

    private const val TAG = "Logger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun warn(msg: String) {
        Log.w(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
