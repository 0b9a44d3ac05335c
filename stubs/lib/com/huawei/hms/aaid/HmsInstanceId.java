// Stand-in for com.huawei.hms.aaid.HmsInstanceId (Huawei HMS push token).
// getToken hands back a token computed from the device (ANDROID_ID, build fingerprint, package
// and app id); an empty app id fails as the service does (907135000, argument invalid).
package com.huawei.hms.aaid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import com.huawei.hms.common.ApiException;
import java.security.MessageDigest;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) { this.context = context; }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty() || scope == null || scope.isEmpty()) {
            throw new ApiException(907135000, "arguments invalid");
        }
        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "hms|" + appId + "|" + scope + "|" + aid + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder("0");
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
