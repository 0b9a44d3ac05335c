// Stand-in for com.vivo.push.PushClient (vivo push).
// isSupport is true on a vivo device (Build.MANUFACTURER vivo or iQOO); turnOnPush reports
// state 0 and hands a regId computed from the device (ANDROID_ID, build fingerprint, package)
// to the app's OpenClientPushMessageReceiver; on other devices it reports 101 (not supported).
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import java.security.MessageDigest;
import java.util.Locale;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String regId;

    private PushClient(Context context) { this.context = context; }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public void initialize() { initialized = true; }

    public boolean isSupport() {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return m.equals("vivo") || m.equals("iqoo");
    }

    public void turnOnPush(IPushActionListener listener) {
        final int state = !initialized ? 1002 : isSupport() ? 0 : 101;
        if (state == 0) regId = computeRegId();
        handler.post(() -> {
            if (listener != null) listener.onStateChanged(state);
            if (state == 0) {
                Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName());
                intent.putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, "regId");
                intent.putExtra(OpenClientPushMessageReceiver.EXTRA_DATA, regId);
                context.sendBroadcast(intent);
            }
        });
    }

    public String getRegId() { return regId; }

    private String computeRegId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "vivo|" + id + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // Each of the first 12 digest bytes becomes two digits (a byte 0xff gives 255 % 100 =
            // 55), so this regId is 24 digits made on the device, whereas vivo's come from its
            // push server.
            for (int i = 0; i < 12; i++) sb.append(String.format("%02d", (d[i] & 0xff) % 100));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
