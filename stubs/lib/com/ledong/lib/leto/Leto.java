// Stand-in for com.ledong.lib.leto.Leto (game centre SDK). init keeps the app id;
// getInstance is null before init, as the SDK's is; startGameCenter opens the stand-in's
// game centre screen (GameCenterActivity, a plain placeholder page).
package com.ledong.lib.leto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Leto {
    private static Leto instance;
    private final String appId;

    private Leto(String appId) { this.appId = appId; }

    public static synchronized void init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        instance = new Leto(appId);
    }

    public static synchronized Leto getInstance() { return instance; }

    public String getAppId() { return appId; }

    public void startGameCenter(Context context) {
        Intent intent = new Intent(context, GameCenterActivity.class).putExtra(GameCenterActivity.EXTRA_APP_ID, appId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
