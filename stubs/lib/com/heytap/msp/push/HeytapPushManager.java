// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO HeyTap push).
// isSupportPush is true on OPPO-family devices (Build.MANUFACTURER OPPO, realme, OnePlus);
// register reports a registerId computed from the device (ANDROID_ID, build fingerprint,
// package and app key), or code -2 for an empty key or secret, or -1 before init.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import com.heytap.msp.push.callback.ICallBackResultService;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * clearNotifications and requestNotificationPermission have empty bodies in this stub, so no
 * notification is cleared and no permission prompt appears, unlike the HeyTap SDK; init also
 * ignores its debug flag, which the SDK uses to turn on its logging.
 */
public class HeytapPushManager {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;

    public static void init(Context context, boolean debug) {
        HeytapPushManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush() {
        if (context == null) return false;
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return m.equals("oppo") || m.equals("realme") || m.equals("oneplus");
    }

    public static void clearNotifications() {}

    public static void requestNotificationPermission() {}

    public static void register(Context ctx, String appKey, String appSecret, ICallBackResultService callback) {
        final int code;
        final String id;
        if (context == null) { code = -1; id = null; }
        else if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) { code = -2; id = null; }
        else { code = 0; id = registerId(context, appKey); }
        handler.post(() -> { if (callback != null) callback.onRegister(code, id); });
    }

    private static String registerId(Context context, String appKey) {
        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "heytap|" + appKey + "|" + aid + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder("CN_");
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
