// Stand-in for com.tencent.rtmp.TXLivePushConfig (Tencent LiteAV live push settings).
package com.tencent.rtmp;

public class TXLivePushConfig {
}
