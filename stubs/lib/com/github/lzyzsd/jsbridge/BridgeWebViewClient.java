// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebViewClient (JsBridge): the web view client bound to the
// web view it serves; pages load in that web view as with a plain WebViewClient.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    protected final WebView webView;

    public BridgeWebViewClient(WebView webView) {
        this.webView = webView;
    }
}
