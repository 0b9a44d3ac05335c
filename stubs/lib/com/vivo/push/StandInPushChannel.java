// Stand-in for vivo's push service and notification bar: clickNotification reports the click to
// the app's OpenClientPushMessageReceiver and, for a custom-page message (skip type 3), opens
// its skipContent intent URI in this app, as the vivo push client does.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    private StandInPushChannel() {}

    public static void clickNotification(Context context, UPSNotificationMessage message) throws URISyntaxException {
        Intent clicked = new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName());
        clicked.putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, "clicked");
        clicked.putExtra(OpenClientPushMessageReceiver.EXTRA_DATA, message);
        context.sendBroadcast(clicked);
        Intent open = message.getSkipType() == 3 && message.getSkipContent() != null && !message.getSkipContent().isEmpty()
                ? Intent.parseUri(message.getSkipContent(), Intent.URI_INTENT_SCHEME)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return;
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
