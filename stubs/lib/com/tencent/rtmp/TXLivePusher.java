// Stand-in for com.tencent.rtmp.TXLivePusher (Tencent LiteAV live push).
// No camera or network here: the preview view shows its placeholder, and startPusher reports
// connect + begin events for an rtmp:// address, or the disconnect error (-1307) for any other.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config;
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private String url;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;

    public TXLivePusher(Context context) {}

    /**
     * The config is only stored here; LiteAV applies its settings to capture and encoding.
     */
    public void setConfig(TXLivePushConfig config) { this.config = config; }
    public void setPushListener(ITXLivePushListener listener) { this.listener = listener; }
    public TXBeautyManager getBeautyManager() { return beautyManager; }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        if (view != null) view.setRendering(true);
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (preview != null && clearLastFrame) preview.setRendering(false);
        preview = null;
    }

    public int startPusher(String url) {
        if (url == null || url.trim().isEmpty()) return -1;
        this.url = url.trim();
        pushing = true;
        paused = false;
        final boolean ok = TXLiveConstants.isStreamUrl(this.url, TXLiveConstants.PLAY_TYPE_LIVE_RTMP);
        handler.post(() -> {
            if (!pushing) return;
            if (ok) {
                event(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "connected " + TXLivePusher.this.url);
                event(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "push begin");
            } else {
                event(TXLiveConstants.PUSH_ERR_NET_DISCONNECT, "cannot reach " + TXLivePusher.this.url);
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void pausePusher() { paused = true; }
    public void resumePusher() { paused = false; }
    public boolean isPushing() { return pushing && !paused; }

    /**
     * Only flips a flag here; LiteAV switches between the front and rear cameras.
     */
    public void switchCamera() { frontCamera = !frontCamera; }

    private void event(int code, String message) {
        ITXLivePushListener l = listener;
        if (l == null) return;
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        l.onPushEvent(code, param);
    }
}
