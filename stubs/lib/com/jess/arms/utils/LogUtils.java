// Stand-in for the MVP framework's (com.jess.arms) debug log helper.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
