// Stand-in for Xiaomi's push service and notification bar: a message given here reaches the
// app as MiPush delivers it. deliverMessage hands a pass-through message to the app's
// PushMessageReceiver; clickNotification reports the click to the receiver and opens the
// message's "intent_uri" extra (or the launcher activity without one) in this app with the
// message as the "key_message" extra, as MiPush does for notify_effect 1 and 2.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    public static final String KEY_MESSAGE = "key_message";
    public static final String EXTRA_INTENT_URI = "intent_uri";

    private StandInPushChannel() {}

    public static void deliverMessage(Context context, MiPushMessage message) {
        message.setPassThrough(true);
        MiPushClient.send(context, "passThrough", message);
    }

    public static void clickNotification(Context context, MiPushMessage message) throws URISyntaxException {
        String uri = message.getExtra().get(EXTRA_INTENT_URI);
        Intent open = uri == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        MiPushClient.send(context, "clicked", message);
        if (open == null) return;
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra(KEY_MESSAGE, message);
        context.startActivity(open);
    }
}
