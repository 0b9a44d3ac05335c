// Stand-in for com.tencent.android.tpush.XGPushConfig (Tencent XG push settings).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;
    static boolean otherPush;

    /**
     * Only stores the flag here; Tencent's SDK also turns on its debug logging.
     */
    public static void enableDebug(Context context, boolean debug) { XGPushConfig.debug = debug; }
    public static void enableOtherPush(Context context, boolean enable) { XGPushConfig.otherPush = enable; }
}
