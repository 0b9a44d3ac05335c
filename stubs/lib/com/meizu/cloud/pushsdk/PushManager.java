// Stand-in for com.meizu.cloud.pushsdk.PushManager (Meizu push).
// register hands a pushId computed from the device (ANDROID_ID, build fingerprint, package and
// app id) to the app's MzPushMessageReceiver with code "200", or code "110000" for an empty app
// id or key; switchPush reports the switch, with notifications on only when the app may post them.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import java.io.Serializable;
import java.security.MessageDigest;

public class PushManager {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(Context context, String appId, String appKey) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final RegisterStatus status = appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()
                ? new RegisterStatus("110000", "invalid app id or key", "")
                : new RegisterStatus(RegisterStatus.SUCCESS_CODE, "success", pushId(app, appId));
        handler.post(() -> send(app, "register", status, null));
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean switcher) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean notify = switcher && (pushType == 0 || pushType == 1) && NotificationManagerCompat.from(app).areNotificationsEnabled();
        boolean through = switcher && (pushType == 0 || pushType == 1);
        final PushSwitchStatus status = new PushSwitchStatus(RegisterStatus.SUCCESS_CODE, "success", pushId, notify, through);
        handler.post(() -> send(app, "switch", status, null));
    }

    /**
     * Both clearNotification overloads do nothing here, unlike the Meizu SDK, which removes the
     * notifications its push posted.
     */
    public static void clearNotification(Context context) {}

    public static void clearNotification(Context context, int... notifyIds) {}

    static void send(Context context, String type, Serializable data, String platformExtra) {
        Intent intent = new Intent(MzPushMessageReceiver.ACTION_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(MzPushMessageReceiver.EXTRA_TYPE, type);
        intent.putExtra(MzPushMessageReceiver.EXTRA_DATA, data);
        intent.putExtra(MzPushMessageReceiver.EXTRA_PLATFORM, platformExtra);
        context.sendBroadcast(intent);
    }

    /**
     * The pushId is computed on the device here, with no network call, unlike the Meizu SDK, whose
     * push server issues it.
     */
    static String pushId(Context context, String appId) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "mz|" + appId + "|" + id + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder("ULY");
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
