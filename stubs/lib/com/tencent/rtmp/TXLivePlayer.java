// Stand-in for com.tencent.rtmp.TXLivePlayer (Tencent LiteAV live play).
// No network here: the player view shows its placeholder, and startPlay reports connect + begin
// events when the address fits the play type (rtmp:// for 0, http(s)://...flv for 1), or the
// disconnect error (-2301) when it does not.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private int renderMode;
    private int renderRotation;
    private boolean playing;
    private boolean paused;

    /**
     * The context is ignored here.
     */
    public TXLivePlayer(Context context) {}

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }
    /**
     * Mode and rotation are only stored here; LiteAV's player applies them to the drawn video.
     */
    public void setRenderMode(int mode) { renderMode = mode; }
    public void setRenderRotation(int rotation) { renderRotation = rotation; }
    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    public int startPlay(String url, int type) {
        if (url == null || url.trim().isEmpty()) return -1;
        if (type != TXLiveConstants.PLAY_TYPE_LIVE_RTMP && type != TXLiveConstants.PLAY_TYPE_LIVE_FLV) return -2;
        playing = true;
        paused = false;
        final String address = url.trim();
        final boolean ok = TXLiveConstants.isStreamUrl(address, type);
        handler.post(() -> {
            if (!playing) return;
            if (ok) {
                if (view != null) view.setRendering(true);
                event(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, "connected " + address);
                event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
            } else {
                event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, "cannot reach " + address);
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        if (view != null && clearLastFrame) view.setRendering(false);
        return 0;
    }

    /**
     * Only sets a flag here and sends no event, unlike LiteAV, which halts playback.
     */
    public void pause() { paused = true; }
    public void resume() { paused = false; }
    public boolean isPlaying() { return playing && !paused; }

    private void event(int code, String message) {
        ITXLivePlayListener l = listener;
        if (l == null) return;
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        l.onPlayEvent(code, param);
    }
}
