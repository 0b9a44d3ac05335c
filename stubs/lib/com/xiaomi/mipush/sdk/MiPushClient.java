// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi MiPush).
// registerPush hands back a regId computed from the device (ANDROID_ID, build fingerprint,
// package and app id) to the app's PushMessageReceiver; an empty app id or key is refused
// with a non-zero result code.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Collections;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    static final long ERROR_INVALID_ARGUMENT = 70000003L;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean pushEnabled = true;

    public static void registerPush(Context context, String appId, String appKey) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final MiPushCommandMessage result;
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.emptyList(), ERROR_INVALID_ARGUMENT, "invalid app id or key");
        } else {
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId(app, appId)), 0L, null);
        }
        handler.post(() -> send(app, "register", result));
    }

    /**
     * Only sets a flag here; MiPush turns push delivery back on.
     */
    public static void enablePush(Context context) { pushEnabled = true; }

    /**
     * Empty here, unlike MiPush, which removes the notifications it has shown.
     */
    public static void clearNotification(Context context) {}

    static void send(Context context, String type, Serializable data) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, type);
        intent.putExtra(PushMessageReceiver.EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }

    static String regId(Context context, String appId) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "mi|" + appId + "|" + id + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            return android.util.Base64.encodeToString(d, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
