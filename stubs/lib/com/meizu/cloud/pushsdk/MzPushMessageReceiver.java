// Stand-in for com.meizu.cloud.pushsdk.MzPushMessageReceiver (Meizu push): the app's receiver
// gets the stand-in's broadcasts (action MESSAGE, sent to this package) and this base class
// hands each one to the callback the SDK would call.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    static final String EXTRA_TYPE = "mz.type";
    static final String EXTRA_DATA = "mz.data";
    static final String EXTRA_PLATFORM = "mz.platformExtra";

    public void onMessage(Context context, String message, String platformExtra) {}
    public void onNotificationArrived(Context context, MzPushMessage message) {}
    public void onNotificationClicked(Context context, MzPushMessage message) {}
    public void onNotificationDeleted(Context context, MzPushMessage message) {}
    public void onPushStatus(Context context, PushSwitchStatus status) {}
    public void onRegisterStatus(Context context, RegisterStatus status) {}
    public void onUnRegisterStatus(Context context, UnRegisterStatus status) {}
    public void onSubTagsStatus(Context context, SubTagsStatus status) {}
    public void onSubAliasStatus(Context context, SubAliasStatus status) {}
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Object data = intent.getSerializableExtra(EXTRA_DATA);
        if (type == null) return;
        // Only the register, switch, message, arrived and clicked types reach a callback, so
        // onUnRegisterStatus, onSubTagsStatus, onSubAliasStatus and onNotificationDeleted never
        // fire here, unlike the Meizu SDK, which calls them for those events.
        switch (type) {
            case "register": onRegisterStatus(context, (RegisterStatus) data); break;
            case "switch": onPushStatus(context, (PushSwitchStatus) data); break;
            case "message": onMessage(context, (String) data, intent.getStringExtra(EXTRA_PLATFORM)); break;
            case "arrived":
                // The app's settings on this builder are dropped, unlike the Meizu SDK, which
                // styles the notification with them.
                onUpdateNotificationBuilder(new PushNotificationBuilder());
                onNotificationArrived(context, (MzPushMessage) data);
                break;
            case "clicked": onNotificationClicked(context, (MzPushMessage) data); break;
            default: break;
        }
    }
}
