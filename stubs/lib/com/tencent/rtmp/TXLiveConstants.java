// Stand-in for com.tencent.rtmp.TXLiveConstants (Tencent LiteAV event codes used by the stand-ins).
package com.tencent.rtmp;

public final class TXLiveConstants {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001;
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
    public static final int PUSH_ERR_NET_DISCONNECT = -1307;
    public static final int PLAY_EVT_CONNECT_SUCC = 2001;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final String EVT_DESCRIPTION = "EVT_MSG";

    private TXLiveConstants() {}

    /** Whether url is a stream address of the given kind: rtmp:// for RTMP, http(s)://...flv for FLV. */
    static boolean isStreamUrl(String url, int type) {
        if (url == null) return false;
        android.net.Uri uri = android.net.Uri.parse(url.trim());
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(java.util.Locale.ROOT);
        if (uri.getHost() == null || uri.getHost().isEmpty()) return false;
        if (type == PLAY_TYPE_LIVE_FLV) {
            String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(java.util.Locale.ROOT);
            return (scheme.equals("http") || scheme.equals("https")) && path.endsWith(".flv");
        }
        return scheme.equals("rtmp");
    }
}
