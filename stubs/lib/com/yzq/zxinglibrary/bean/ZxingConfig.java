// Stand-in for com.yzq.zxinglibrary.bean.ZxingConfig (zxing scanner settings).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Only the full-screen flag; the library's beep, vibrate, flashlight and album settings are
 * absent.
 */
public class ZxingConfig implements Serializable {
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() { return fullScreenScan; }
    public void setFullScreenScan(boolean fullScreenScan) { this.fullScreenScan = fullScreenScan; }
}
