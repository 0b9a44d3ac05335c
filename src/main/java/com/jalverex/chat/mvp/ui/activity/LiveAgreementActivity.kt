/*
 * Shows the live-broadcast agreement page in a WebView, with page loads driving the progress
 * dialog through the WebViewClient callbacks. Tapping to open live records that the current user
 * read the agreement and asks the presenter for the user's banks. The presenter returns them
 * through showBankList, which either opens bank binding or starts the live screen and closes this
 * one.
 */
package com.jalverex.chat.mvp.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.chat.upload.AppUtils
import app.common.util.AgreementUrls
import app.di.component2.LiveAgreementComponentImpl
import app.di.factory.LiveAgreementModule
import app.mvp.contract.BankView2
import app.user.AppSetPrefs
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.presenter.LiveAgreementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_live_agreement.*

class LiveAgreementActivity : BaseActivity<LiveAgreementPresenter>(), BankView2 {
    // Applies the WebView settings, loads the agreement URL and attaches the client that toggles
    // the progress dialog.
    override fun initData(savedInstanceState: Bundle?) {
        val webSettings: WebSettings = wvLiveAgreement.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true
        webSettings.builtInZoomControls = false
        wvLiveAgreement.getSettings().setSupportZoom(false)
        wvLiveAgreement.requestFocusFromTouch()
        webSettings.useWideViewPort = true
        wvLiveAgreement.removeJavascriptInterface("searchBoxJavaBridge_");
        wvLiveAgreement.removeJavascriptInterface("accessibility");
        wvLiveAgreement.removeJavascriptInterface("accessibilityTraversal");
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // With caching off, every visit fetches the page anew.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        }
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        wvLiveAgreement.getSettings().setGeolocationEnabled(true);
        CookieSyncManager.createInstance(applicationContext)
        wvLiveAgreement.getSettings().setGeolocationEnabled(true)
        wvLiveAgreement.loadUrl(AgreementUrls.getLiveSettledUrl(this))
        wvLiveAgreement.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Adds 100dp of bottom padding, converted to pixels, to the page body; the
                // trailing void 0 keeps the javascript: URL from replacing the page with a result
                // value.
                wvLiveAgreement.loadUrl("javascript:document.body.style.paddingBottom=\""+com.jess.arms.utils.ArmsUtils.dip2px(this@LiveAgreementActivity, 100f)+"px\"; void 0")

                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every page start shows the progress dialog, and onPageFinished hides it again.
                showLoading()
            }
        }
        open_live.setOnClickListener {
            // Marks the agreement as read for the stored user id, or for an empty string when none
            // is stored, before the banks are requested.
            AppSetPrefs(this).setReadLiveBroadcastAgreement(UserPrefs(this).userId?:"")
            presenter.loadBanks()
        }
    }

    override fun showBankList(data: List<Bank>) {
        // Only approved banks count: with two banks of which one is approved, the list has one
        // item and live starts.
        val collection: Collection<Bank> = data.filter { it.isApprovalSuccess }
        val list = collection.toMutableList()

        // When no bank is approved, the full unfiltered list goes to the binding flow.
        if (list.isEmpty()){  AppUtils.showBankBinding(this, data)}
        else{
            // Needs a stored user id; this screen is finished so that back does not return to it.
            startActivity(LivingActivity.factory.intentForUserId(this,UserPrefs(this).userId!!))
            finish()}

    }

    // Injects the presenter, with the module given this activity as its view.
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        LiveAgreementComponentImpl.builder()
            .appComponent(appComponent).liveAgreementModule(LiveAgreementModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        val snackBar = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        snackBar.show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live_agreement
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
}
