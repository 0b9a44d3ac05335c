// Stand-in for Tencent XG's push service and notification bar: a message given here reaches the
// app as the XG SDK delivers it. deliverMessage hands a pass-through message to the app's
// XGPushBaseReceiver (onTextMessage); clickNotification reports the click to the receiver and
// opens the notification's intent URI (e.g. scheme://host/path?customJson=...) in this app.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    private StandInPushChannel() {}

    public static void deliverMessage(Context context, XGPushTextMessage message) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, "text");
        intent.putExtra(XGPushBaseReceiver.EXTRA_DATA, message);
        context.sendBroadcast(intent);
    }

    public static void clickNotification(Context context, String title, String content, String customContent, String intentUri)
            throws URISyntaxException {
        Intent open = intentUri == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
        if (open == null) return;
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String activity = open.getComponent() != null ? open.getComponent().getClassName() : intentUri;
        Intent feedback = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName());
        feedback.putExtra(XGPushBaseReceiver.EXTRA_TYPE, "clicked");
        feedback.putExtra(XGPushBaseReceiver.EXTRA_DATA, new XGPushClickedResult(title, content, customContent, activity));
        context.sendBroadcast(feedback);
        context.startActivity(open);
    }
}
