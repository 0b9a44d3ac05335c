// Stand-in for com.tencent.android.tpush.XGPushBaseReceiver (Tencent XG push): the app's
// receiver gets the stand-in's broadcasts (actions below, sent to this package) and this base
// class hands each one to the callback the SDK would call.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    static final String EXTRA_TYPE = "xg.type";
    static final String EXTRA_CODE = "xg.code";
    static final String EXTRA_DATA = "xg.data";
    static final String EXTRA_NAME = "xg.name";

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);
    public abstract void onUnregisterResult(Context context, int errorCode);
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);
    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
    public abstract void onTextMessage(Context context, XGPushTextMessage message);
    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);
    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
    public abstract void onSetAccountResult(Context context, int errorCode, String account);
    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        int code = intent.getIntExtra(EXTRA_CODE, 0);
        String name = intent.getStringExtra(EXTRA_NAME);
        Object data = intent.getSerializableExtra(EXTRA_DATA);
        if (type == null) return;
        switch (type) {
            case "register": onRegisterResult(context, code, (XGPushRegisterResult) data); break;
            case "unregister": onUnregisterResult(context, code); break;
            case "setTag": onSetTagResult(context, code, name); break;
            case "deleteTag": onDeleteTagResult(context, code, name); break;
            case "text": onTextMessage(context, (XGPushTextMessage) data); break;
            case "clicked": onNotificationClickedResult(context, (XGPushClickedResult) data); break;
            case "showed": onNotificationShowedResult(context, (XGPushShowedResult) data); break;
            default: break;
        }
    }
}
