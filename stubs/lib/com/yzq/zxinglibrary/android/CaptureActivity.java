// Stand-in for com.yzq.zxinglibrary.android.CaptureActivity (zxing scanner screen). There is no
// camera here: the screen is a plain placeholder and, as the scanner does when the user backs
// out without a code, it finishes with RESULT_CANCELED and no "codedContent".
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        View preview = new View(this);
        preview.setBackgroundColor(config == null || config.isFullScreenScan() ? Color.BLACK : Color.DKGRAY);
        setContentView(preview);
        setResult(RESULT_CANCELED);
    }
}
