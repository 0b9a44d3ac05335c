// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push): the service the SDK
// hands tokens and pass-through messages to (action MESSAGING_EVENT).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION = "com.huawei.push.action.MESSAGING_EVENT";

    public void onNewToken(String token) {}
    public void onMessageReceived(RemoteMessage message) {}
    public void onTokenError(Exception e) {}
    public void onMessageSent(String msgId) {}
    public void onSendError(String msgId, Exception exception) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
