// Stand-in for com.heytap.msp.push.service.DataMessageCallbackService (OPPO HeyTap push):
// the service the SDK hands pass-through messages to (action RECEIVE_MCS_MESSAGE).
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {
    public static final String ACTION = "com.heytap.mcs.action.RECEIVE_MCS_MESSAGE";

    public void processMessage(Context context, DataMessage message) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
