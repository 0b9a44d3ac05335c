// Stand-in for com.tencent.rtmp.ITXLivePushListener (Tencent LiteAV live push events).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);
    void onNetStatus(Bundle status);
}
