// Stand-in for com.tencent.trtc.TRTCCloud (Tencent TRTC calls). No media server here:
// enterRoom checks its parameters as the service would and reports onEnterRoom (elapsed ms)
// or onError with the SDK's parameter error codes; local preview and remote views show the
// TXCloudVideoView placeholder. The rooms are kept in this process, by app id and room id: a
// member whose camera is on (startLocalPreview while in the room) is announced to the other
// members with onUserVideoAvailable(userId, true), and with false when it stops or leaves. A
// second device (the other party of a call in a test) is a second instance made with new.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    public static final int ERR_SDK_APPID_INVALID = -3317;
    public static final int ERR_ROOM_ID_INVALID = -3318;
    public static final int ERR_USER_ID_INVALID = -3319;
    public static final int ERR_USER_SIG_INVALID = -3320;

    private static TRTCCloud instance;
    private static final Map<String, List<TRTCCloud>> ROOMS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TXCloudVideoView localView;
    private boolean inRoom;
    private boolean localAudio;
    private boolean audioMuted;
    private boolean frontCamera = true;
    private boolean cameraOn;
    private int audioRoute;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance.handler.removeCallbacksAndMessages(null);
        }
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }
    public TXBeautyManager getBeautyManager() { return beautyManager; }
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) { encParam = param; }
    public void setAudioRoute(int route) { audioRoute = route; }
    public void startLocalAudio() { localAudio = true; }
    public void stopLocalAudio() { localAudio = false; }
    public void muteLocalAudio(boolean mute) { audioMuted = mute; }
    public void switchCamera() { frontCamera = !frontCamera; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        final int code;
        if (params == null || params.sdkAppId <= 0) code = ERR_SDK_APPID_INVALID;
        else if (params.roomId <= 0) code = ERR_ROOM_ID_INVALID;
        else if (params.userId == null || params.userId.isEmpty()) code = ERR_USER_ID_INVALID;
        else if (params.userSig == null || params.userSig.isEmpty()) code = ERR_USER_SIG_INVALID;
        else code = 0;
        if (inRoom) leaveRoom();
        this.params = params;
        inRoom = code == 0;
        List<TRTCCloud> others = new ArrayList<>();
        if (inRoom) {
            synchronized (ROOMS) {
                List<TRTCCloud> members = ROOMS.computeIfAbsent(roomKey(), k -> new ArrayList<>());
                others.addAll(members);
                members.add(this);
            }
        }
        deliver(l -> {
            if (code == 0) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            else {
                l.onError(code, "enterRoom: invalid parameter", null);
                l.onEnterRoom(code);
            }
        });
        for (TRTCCloud other : others) {
            if (other.cameraOn && !other.params.userId.equals(params.userId)) {
                String id = other.params.userId;
                deliver(l -> l.onUserVideoAvailable(id, true));
            }
        }
        if (cameraOn) announce(true);
    }

    public void exitRoom() {
        boolean was = inRoom;
        leaveRoom();
        for (TXCloudVideoView view : remoteViews.values()) if (view != null) view.setRendering(false);
        remoteViews.clear();
        if (was) deliver(l -> l.onExitRoom(0));
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
        if (view != null) view.setRendering(true);
        if (!cameraOn && inRoom) announce(true);
        cameraOn = true;
    }

    public void stopLocalPreview() {
        if (localView != null) localView.setRendering(false);
        localView = null;
        if (cameraOn && inRoom) announce(false);
        cameraOn = false;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (userId == null || userId.isEmpty()) return;
        remoteViews.put(userId, view);
        if (view != null) view.setRendering(true);
    }

    public void stopRemoteView(String userId) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) view.setRendering(false);
    }

    private String roomKey() {
        return params.sdkAppId + "/" + params.roomId;
    }

    /** Leaves the room: the others are told this member's camera is gone. */
    private void leaveRoom() {
        if (!inRoom) return;
        if (cameraOn) announce(false);
        inRoom = false;
        synchronized (ROOMS) {
            List<TRTCCloud> members = ROOMS.get(roomKey());
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) ROOMS.remove(roomKey());
            }
        }
    }

    /** Tells the room's other members (other users) whether this member's video is there. */
    private void announce(boolean available) {
        List<TRTCCloud> others;
        synchronized (ROOMS) {
            List<TRTCCloud> members = ROOMS.get(roomKey());
            others = members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
        String id = params.userId;
        for (TRTCCloud other : others) {
            if (other != this && !other.params.userId.equals(id)) other.deliver(l -> l.onUserVideoAvailable(id, available));
        }
    }

    /** Calls this instance's listener on the main thread, as the SDK does, if one is set then. */
    private void deliver(java.util.function.Consumer<TRTCCloudListener> event) {
        handler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) event.accept(l);
        });
    }
}
