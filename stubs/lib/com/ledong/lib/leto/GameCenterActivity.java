// Stand-in for the game centre SDK's game list screen: a plain placeholder page (no games are
// served here) that shows the app id the centre was opened for.
package com.ledong.lib.leto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class GameCenterActivity extends Activity {
    public static final String EXTRA_APP_ID = "leto.appId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Game centre (" + getIntent().getStringExtra(EXTRA_APP_ID) + ")");
        setContentView(view);
    }
}
