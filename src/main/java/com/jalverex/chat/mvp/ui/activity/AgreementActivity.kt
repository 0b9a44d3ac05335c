/*
 * Shows two rows that each open CommonWebActivity. One shows the user service page and the other
 * shows the privacy page, each with a URL from AgreementUrls. The presenter is wired through the
 * injected component, and its view callbacks show toasts and the progress dialog.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import app.di.component2.AgreementComponentImpl
import app.di.factory.AgreementModule
import app.mvp.contract.FeedView
import com.jess.arms.di.component.AppComponent

import com.jalverex.chat.mvp.presenter.AgreementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import app.common.util.AgreementUrls

import kotlinx.android.synthetic.main.activity_agreement.*

class AgreementActivity : BaseActivity<AgreementPresenter>(), FeedView, View.OnClickListener {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_agreement
    }

    override fun initData(savedInstanceState: Bundle?) {
        rl_user_agreement.setOnClickListener(this)
        rl_privacy_policy.setOnClickListener(this)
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

    // Builds the component from the app component and a module bound to this view, then injects
    // this activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = AgreementComponentImpl.builder()
        builder.appComponent(appComponent)
        builder.agreementModule(AgreementModule(this))
        builder.build().inject(this)
    }

    override fun onClick(v: View) {
        // Dispatches by view id; only the two rows registered in initData reach here.
        when (v.id) {
            R.id.rl_user_agreement -> {
                startActivity(CommonWebActivity.createIntent(this,
                        AgreementUrls.getUserServiceUrl(this)))
            }
            R.id.rl_privacy_policy -> {
                startActivity(CommonWebActivity.createIntent(this,
                        AgreementUrls.getPrivacyUrl(this)))
            }
        }
    }
}
