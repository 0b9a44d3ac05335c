/*
 * Shows an about screen whose version label is filled in locally, with dependencies wired through
 * AboutComponent.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.di.component2.AboutComponent
import app.di.factory.AboutModule
import app.mvp.contract.BaseView
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.presenter.AboutPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent

/**
 * advice:关于
 */
class AboutActivity : BaseActivity<AboutPresenter>(), BaseView {

    override fun initData(savedInstanceState: Bundle?) {
        // The "*" placeholder in about_app_version_name is replaced by the literal "2.0.7", so
        // "Version *" displays as "Version 2.0.7"; the !! throws if the layout lacks
        // tv_app_version_name.
        findViewById<TextView>(id.tv_app_version_name)!!.text = getString(R.string.about_app_version_name).replace("*", "2.0.7")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_about

    /**
     * This must inject the activity so the presenter is set before use; AboutModule receives this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        AboutComponent //如找不到该类,请编译一下项目
                .builder()
                .setCommonComponent(appComponent)
                .setAboutModule(AboutModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        val toast3 = Toast.makeText(this@AboutActivity, message, Toast.LENGTH_SHORT)
        toast3.show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // The safe call skips showing when no dialog exists.
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
