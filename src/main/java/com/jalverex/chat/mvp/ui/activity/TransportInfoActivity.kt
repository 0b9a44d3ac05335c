/*
 * Hosts the transport-info layout as a screen wired to TransportInfoPresenter through Dagger. Its
 * view callbacks show a toast, finish the activity, or show and hide the inherited progress
 * dialog, and since initData does no setup, the screen shows only what the layout declares.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast

import app.di.component.DaggerTransportInfoComponent
import app.di.module.TransportInfoModule
import app.chat.mvp.contract.MarkerView
import com.jalverex.chat.mvp.presenter.TransportInfoPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent

class TransportInfoActivity : BaseActivity<TransportInfoPresenter>(), MarkerView {

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transport_info
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity passed into TransportInfoModule, then injects
        // into this activity.
        DaggerTransportInfoComponent.builder()
                .appComponent(appComponent)
                .transportInfoModule(TransportInfoModule(this))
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
}
