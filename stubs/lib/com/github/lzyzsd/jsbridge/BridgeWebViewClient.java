// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebViewClient (JsBridge): the web view client bound to its
// web view; pages and links load in that web view, other schemes go to the app that handles them.
package com.github.lzyzsd.jsbridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    protected final WebView webView;

    public BridgeWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes this scheme; the page stays as it is.
        }
        return true;
    }
}
