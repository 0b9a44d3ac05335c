// Stand-in for Huawei's push service and notification bar: deliverMessage hands a pass-through
// message to the app's HmsMessageService (onMessageReceived), as HMS does; clickNotification
// opens the notification's intent URI (click action type 1) in this app, or the launcher
// activity without one.
package com.huawei.hms.push;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.lang.reflect.Method;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    private StandInPushChannel() {}

    public static void deliverMessage(Context context, RemoteMessage message) throws ReflectiveOperationException {
        Intent intent = new Intent(HmsMessageService.ACTION).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            HmsMessageService service = (HmsMessageService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, context.getApplicationContext());
            service.onMessageReceived(message);
        }
    }

    public static void clickNotification(Context context, String intentUri) throws URISyntaxException {
        Intent open = intentUri == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
        if (open == null) return;
        open.setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
