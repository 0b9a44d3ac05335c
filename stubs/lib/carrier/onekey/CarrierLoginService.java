// Stand-in for the carrier one-key login service (the operator sign-in SDK behind
// app.chat.media.OneKeyLoginHelper). No SIM or operator gateway is here, so it answers that
// one-key login is not available; only a test's own call to setAvailableForTest(true) makes it
// hand back a token, computed from the device (ANDROID_ID, build fingerprint, package).
package carrier.onekey;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import java.security.MessageDigest;

public final class CarrierLoginService {
    public static final int CODE_UNAVAILABLE = 1011;

    public interface Listener {
        void onToken(String token);
        void onUnavailable(int code, String message);
    }

    private static boolean available;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private CarrierLoginService() {}

    /** For tests only: whether the operator gateway answers. */
    public static synchronized void setAvailableForTest(boolean value) { available = value; }

    public static void requestToken(Context context, Listener listener) {
        final boolean ok;
        synchronized (CarrierLoginService.class) { ok = available; }
        final String token = ok ? token(context) : null;
        handler.post(() -> {
            if (ok) listener.onToken(token);
            else listener.onUnavailable(CODE_UNAVAILABLE, "one-key login is not available");
        });
    }

    public static void cancel(Listener listener) {
        handler.removeCallbacksAndMessages(null);
    }

    private static String token(Context context) {
        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "onekey|" + aid + "|" + Build.FINGERPRINT + "|" + context.getPackageName() + "|" + System.currentTimeMillis() / 60000;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
