// Stand-in for com.xiaomi.mipush.sdk.PushMessageReceiver (Xiaomi MiPush): the app's receiver
// gets the stand-in's broadcasts (action RECEIVE_MESSAGE, sent to this package) and this base
// class hands each one to the callback the SDK would call.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_TYPE = "mipush.type";
    static final String EXTRA_DATA = "mipush.data";

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {}
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}
    public void onCommandResult(Context context, MiPushCommandMessage message) {}
    /**
     * The SDK receiver also has onRequirePermissions and onReceiveMessage callbacks; this stub
     * calls only these five.
     */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Object data = intent.getSerializableExtra(EXTRA_DATA);
        if (type == null) return;
        switch (type) {
            case "register":
                onCommandResult(context, (MiPushCommandMessage) data);
                onReceiveRegisterResult(context, (MiPushCommandMessage) data);
                break;
            case "command": onCommandResult(context, (MiPushCommandMessage) data); break;
            case "passThrough": onReceivePassThroughMessage(context, (MiPushMessage) data); break;
            case "arrived": onNotificationMessageArrived(context, (MiPushMessage) data); break;
            case "clicked": onNotificationMessageClicked(context, (MiPushMessage) data); break;
            default: break;
        }
    }
}
