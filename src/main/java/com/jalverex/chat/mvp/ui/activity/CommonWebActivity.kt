/*
 * Loads one URL, passed in the url extra, into a JsBridge-aware WebView and mirrors each page
 * title into the toolbar. initData reads the URL and finishes at once if it is empty. Otherwise it
 * configures the WebView settings and installs a WebChromeClient for titles. It also installs a
 * BridgeWebViewClient that shows the progress dialog when a page starts and hides it when it
 * finishes, then loads the URL. createIntent builds the matching start intent.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import com.jalverex.chat.mvp.presenter.CommonWebPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import app.di.component2.CommonWebComponent2
import app.di.factory.CommonWebModule
import app.mvp.contract.WalletView
import com.jess.arms.di.component.AppComponent

import timber.log.Timber

import kotlinx.android.synthetic.main.activity_common_web.*

import com.github.lzyzsd.jsbridge.BridgeWebViewClient

class CommonWebActivity : BaseActivity<CommonWebPresenter>(), WalletView {

    var url = ""

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which the check below treats as nothing to
        // show.
        url = intent.getStringExtra("url") ?: ""
        Timber.d("url:" + url)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView.run {
            // Calls that WebSettings lacks, such as requestFocusFromTouch and
            // removeJavascriptInterface, resolve to the enclosing WebView receiver.
            settings.run {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                defaultTextEncodingName = "utf-8"
                loadsImagesAutomatically = true
                setBuiltInZoomControls(false)
                setSupportZoom(false)
                requestFocusFromTouch()
                setUseWideViewPort(true)
                removeJavascriptInterface("searchBoxJavaBridge_")
                removeJavascriptInterface("accessibility")
                removeJavascriptInterface("accessibilityTraversal")
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
                // Pages are loaded from the network rather than from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowContentAccess = true
                domStorageEnabled = true

                // The mixedContentMode setter exists only from API 21, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                javaScriptCanOpenWindowsAutomatically = true
                setGeolocationEnabled(true)
            }
        }
        CookieSyncManager.createInstance(applicationContext)
        webView.settings.setGeolocationEnabled(true)

        webView.run {
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The title update is posted to the UI thread before it touches the toolbar
                    // view; a null title is passed through unchanged.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            setTitle(title)
                            toolbar_title.text = title
                        }
                    })
                }
            }
        }
        webView.run {
            // The super calls keep the bridge client's own page handling, and each navigation
            // shows the dialog on start and dismisses it on finish.
            webViewClient = object : BridgeWebViewClient(webView) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }
            }
        }
        webView.loadUrl(url)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CommonWebComponent2
                .builder()
                .appComponent(appComponent)
                .commonWebModule(CommonWebModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    companion object {
        /**
         * Stores the URL under the same url key that initData reads.
         */
        fun createIntent(context: Context, url: String) = Intent(context, CommonWebActivity::class.java).apply {
            putExtra("url", url)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_common_web

}
