// Stand-in for com.heytap.msp.push.service.CompatibleDataMessageCallbackService (OPPO HeyTap push):
// the service for the older channel's pass-through messages (action RECEIVE_MCS_MESSAGE).
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";

    public void processMessage(Context context, DataMessage message) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
