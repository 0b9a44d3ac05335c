// Stand-in for com.huawei.hms.push.HmsMessaging (Huawei HMS push switches): turning push on
// succeeds when the app may post notifications, and fails otherwise.
package com.huawei.hms.push;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) { this.context = context; }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public Task<Void> turnOnPush() {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return new Task<>(null, enabled ? null : new ApiException(907122036, "notifications are disabled"));
    }
}
