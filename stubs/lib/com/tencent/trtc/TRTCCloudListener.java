// Stand-in for com.tencent.trtc.TRTCCloudListener (Tencent TRTC room events).
package com.tencent.trtc;

import android.os.Bundle;

/**
 * Only four of the SDK's many callbacks.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onEnterRoom(long result) {}
    public void onExitRoom(int reason) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
}
