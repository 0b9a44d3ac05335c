// Stand-in for com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push): the app's receiver
// gets the stand-in's broadcasts (action RECEIVE, sent to this package) and this base class
// hands each one to the callback the SDK would call.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_TYPE = "vivo.type";
    public static final String EXTRA_DATA = "vivo.data";

    public void onReceiveRegId(Context context, String regId) {}
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {}

    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("regId".equals(type)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_DATA));
        } else if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, (UPSNotificationMessage) intent.getSerializableExtra(EXTRA_DATA));
        }
    }
}
