/*
 * Shows a service's state, chosen by the int "STATUS" extra. A status of 0 shows the close_service
 * and serviceing texts, and any other value shows delete_service and service_stop. Both clickable
 * views only show a toast: tvClose shows its own current label and tvLookBook shows a fixed text.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast

import app.di.component2.DaggerDeductionSetDetailsComponent
import app.di.factory.DeductionSetDetailsModule
import app.mvp.contract.CartView

import com.jalverex.chat.mvp.presenter.DeductionSetDetailsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_deduction_set_details.*

import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog

class DeductionSetDetailsActivity : BaseActivity<DeductionSetDetailsPresenter>(), CartView {
    /**
     * Stays 0 when the extra is absent, so a launch without STATUS looks like the start row's
     * page.
     */
    var status = 0
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deduction_set_details
    }

    override fun initData(savedInstanceState: Bundle?) {
        status = intent.getIntExtra("STATUS", 0)
        // For example, STATUS 1 from the stop row gives delete_service here and service_stop
        // below.
        tvClose.text = resources.getString(
            if (status == 0) R.string.close_service else R.string.delete_service
        )
        tvType.text = resources.getString(
            if (status == 0) R.string.serviceing else R.string.service_stop
        )
        // The toast reads tvClose.text when clicked, so it always matches the label set above.
        tvClose.setOnClickListener { Toast.makeText(this, tvClose.text, Toast.LENGTH_SHORT).show() }
        tvLookBook.setOnClickListener { Toast.makeText(this, "查看", Toast.LENGTH_SHORT).show() }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Wires the presenter for this page from the app component and a module holding this view.
        DaggerDeductionSetDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .deductionSetDetailsModule(DeductionSetDetailsModule(this))
            .build()
            .inject(this)
    }
}
