// Stand-in for com.tencent.android.tpush.XGPushManager (Tencent XG push).
// registerPush hands back a token computed from the device (ANDROID_ID, build fingerprint and
// package) through the callback and the app's XGPushBaseReceiver; setTag checks the tag as the
// service does (1..50 characters, no blank) and reports the result to the receiver.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import java.io.Serializable;
import java.security.MessageDigest;

public class XGPushManager {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (context == null) {
            if (callback != null) callback.onFail(null, -1, "context is null");
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String token = token(app);
        handler.post(() -> {
            if (callback != null) callback.onSuccess(token, 0);
            feedback(app, "register", 0, null, new XGPushRegisterResult(token));
        });
    }

    /**
     * Empty here, unlike XG, which clears the local notifications the app has scheduled.
     */
    public static void clearLocalNotifications(Context context) {
    }

    public static void setTag(Context context, String tagName) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int code = tagName == null || tagName.isEmpty() || tagName.length() > 50 || tagName.matches(".*\\s.*") ? -1 : 0;
        handler.post(() -> feedback(app, "setTag", code, tagName, null));
    }

    static void feedback(Context context, String type, int code, String name, Serializable data) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, type);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CODE, code);
        intent.putExtra(XGPushBaseReceiver.EXTRA_NAME, name);
        intent.putExtra(XGPushBaseReceiver.EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }

    static String token(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "xg|" + id + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 20; i++) sb.append(String.format("%02x", digest[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
