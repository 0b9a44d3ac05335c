// Stand-in for OPPO's push service and notification bar: deliverMessage hands a pass-through
// message to each of the app's services declared for the HeyTap or older channel action, as the
// SDK does; clickNotification opens the page the notification names (an intent URI, or the
// launcher activity without one) in this app.
package com.heytap.msp.push;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.heytap.msp.push.service.DataMessageCallbackService;
import java.lang.reflect.Method;
import java.net.URISyntaxException;

public final class StandInPushChannel {
    private StandInPushChannel() {}

    public static void deliverMessage(Context context, DataMessage message) throws ReflectiveOperationException {
        for (String action : new String[]{DataMessageCallbackService.ACTION, CompatibleDataMessageCallbackService.ACTION}) {
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
                Service service = (Service) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(service, context.getApplicationContext());
                if (service instanceof DataMessageCallbackService) ((DataMessageCallbackService) service).processMessage(context, message);
                else if (service instanceof CompatibleDataMessageCallbackService) ((CompatibleDataMessageCallbackService) service).processMessage(context, message);
            }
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
