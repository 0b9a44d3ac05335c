// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent LiteAV / TRTC video view):
// a plain dark placeholder where the video would be drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean rendering;

    public TXCloudVideoView(Context context) { this(context, null); }
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Whether a stream or camera preview is drawn into this view. */
    public boolean isRendering() { return rendering; }
    public void setRendering(boolean rendering) {
        this.rendering = rendering;
        setBackgroundColor(rendering ? Color.DKGRAY : Color.BLACK);
    }

    public void onDestroy() { setRendering(false); }
}
