/*
 * Menu page with two rows that both open DeductionSetDetailsActivity and differ only in the
 * "STATUS" extra they pass. linStart sends 0 and linStop sends 1; the details page reads that
 * number to choose its labels. The loading and message callbacks just wrap the shared loading
 * dialog and a short toast.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import app.di.component2.DeductionSetComponent
import app.di.factory.DeductionSetModule
import app.mvp.contract.LoadingView

import com.jalverex.chat.mvp.presenter.DeductionSetPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_deduction_set.*

import com.jess.arms.di.component.AppComponent

import org.jetbrains.anko.internals.AnkoInternals
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog

class DeductionSetActivity : BaseActivity<DeductionSetPresenter>(), LoadingView, View.OnClickListener {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deduction_set
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Click handling goes through this activity's onClick, so both rows must be bound here.
        bindClickListeners()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun bindClickListeners() {
        linStart.setOnClickListener(this)
        linStop.setOnClickListener(this)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Compares the clicked view with the two row views by equality; any other view does nothing.
     */
    override fun onClick(view: View?) {
        if (view == linStart) {
            AnkoInternals.internalStartActivity(this, DeductionSetDetailsActivity::class.java, arrayOf("STATUS" to 0))
        } else if (view == linStop) {
            AnkoInternals.internalStartActivity(this, DeductionSetDetailsActivity::class.java, arrayOf("STATUS" to 1))
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The component is given the app component and a module holding this view, then injects
        // the presenter.
        DeductionSetComponent //如找不到该类,请编译一下项目
            .builder()
            .setCommonComponent(appComponent)
            .setDeductionSetModule(DeductionSetModule(this))
            .build()
            .inject(this)
    }

}
