// Stand-in for Meizu's push service and notification bar: a message given here reaches the app
// as the Meizu SDK delivers it. deliverMessage hands a pass-through message to the app's
// MzPushMessageReceiver (onMessage); clickNotification reports the click to the receiver and
// opens the page the message names (an intent URI, or the launcher activity without one).
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    private StandInPushChannel() {}

    public static void deliverMessage(Context context, String message, String platformExtra) {
        PushManager.send(context, "message", message, platformExtra);
    }

    public static void clickNotification(Context context, MzPushMessage message, String intentUri) throws URISyntaxException {
        PushManager.send(context, "clicked", message, null);
        Intent open = intentUri == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
        if (open == null) return;
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
