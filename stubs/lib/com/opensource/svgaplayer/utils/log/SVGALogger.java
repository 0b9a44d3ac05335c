// Stand-in for com.opensource.svgaplayer.utils.log.SVGALogger (SVGA player): switches the player's logging.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {
    private static boolean enabled;

    private SVGALogger() {
    }

    public static void setLogEnabled(boolean enabled) {
        SVGALogger.enabled = enabled;
    }

    public static void info(String message) {
        if (enabled) Log.i("SVGAPlayer", message);
    }
}
