/*
 * Shows an account-security screen with the device brand and model, a login-history list from an
 * injected adapter, the account's phone number and a logout button. initData asks the presenter to
 * load history, fills the list with the adapter that setupActivityComponent injects, and wires the
 * button. Confirming the logout dialog passes the entered reason to presenter.cancelAccount. After
 * layout, the button's margins are recomputed to push it toward the screen bottom, and again
 * whenever the phone number text changes.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import app.common.AppUtils
import app.di.component2.DaggerAccountSafeComponent
import app.mvp.contract.StringView
import app.chat.upload.ClipboardUtils
import app.chat.upload.FragmentHelper
import com.jalverex.chat.di.module.AccountSafeModule
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean
import com.jalverex.chat.mvp.presenter.AccountSafePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.widget.dialog.LogoutNoticeDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import logging.core.Logger
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_account_safe.*

class AccountSafeActivity : BaseActivity<AccountSafePresenter>() , StringView {
    @Inject
    lateinit var adapter: BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>
    // Holds at most one dialog; it is cleared through dismissLogoutDialog both before a new one
    // opens and in onDestroy.
    private var logoutNoticeDialog: LogoutNoticeDialog? =null

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.loadLoginHistory()
        tv_device.text = ClipboardUtils.getDeviceBrand() + "-" +ClipboardUtils.getDeviceModel()
        ArmsUtils.configRecyclerView(rv_history, LinearLayoutManager(this))
        rv_history.adapter = adapter

        //注销
        tv_logout.setOnClickListener { showLogoutNotice() }
        adjustLogoutButtonMargin()
    }

    fun showLogoutNotice(){
        // Closing any earlier dialog first keeps repeated taps from stacking several dialogs.
        dismissLogoutDialog()
        logoutNoticeDialog = LogoutNoticeDialog.newInstance(object : LogoutNoticeDialog.LogoutListener{
            override fun onConfirm(reason: String) {
                presenter.cancelAccount(reason)
            }
        })
        logoutNoticeDialog?.showDialog(getSupportFragmentManager())
    }

    fun dismissLogoutDialog() {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved,
        // which can happen when called from onDestroy.
        logoutNoticeDialog?.dismissAllowingStateLoss()
        logoutNoticeDialog = null
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_safe
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity as the view to AccountSafeModule and fills the @Inject fields,
        // including adapter.
        DaggerAccountSafeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountSafeModule(AccountSafeModule(this))
                .build()
                .inject(this)
    }

    override fun showToast(phoneNum: String) {
        // Re-runs the margin calculation because the new text can change how tall the content
        // above the button is.
        tv_mobile.text = phoneNum
        adjustLogoutButtonMargin()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached after the activity
        // goes away.
        dismissLogoutDialog()
        super.onDestroy()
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

    // Pushes the logout button towards the bottom of the screen, keeping a 50dp gap
    fun adjustLogoutButtonMargin() {
        // Posted so it runs after layout, when tv_logout has a real height and screen position.
        tv_logout.post(Runnable {
            val viewLocation: IntArray = FragmentHelper.getLocationOnScreen(tv_logout)
            val screenSize: Array<Int?>? =
                AppUtils.getScreenSize(window)
            val bottomPading = ArmsUtils.dip2px(this@AccountSafeActivity, 50f)

            // screenSize[1] is taken as the screen height; when it is missing, the margins stay
            // unchanged.
            if (screenSize != null && screenSize[1] != null) {
                val layoutParams = tv_logout.layoutParams as LinearLayout.LayoutParams
                // Free space below the button plus its current top margin, e.g. screen height 2000,
                // top 1500, height 100, margin 0 gives 400.
                val spaceHeight: Int = screenSize[1]!! - viewLocation[1] - tv_logout.height + layoutParams.topMargin
                // With 50dp equal to 150px, the example space of 400 exceeds it, so topMargin
                // becomes 250 and the button ends 150px above the bottom edge.
                val needTopMargin = spaceHeight > bottomPading

                if (needTopMargin) {
                    layoutParams.topMargin = spaceHeight - bottomPading
                } else {
                    // When the space is 50dp or less, the top margin is set to 50dp.
                    layoutParams.topMargin = bottomPading
                }
                // The bottom margin is 50dp in both branches.
                layoutParams.bottomMargin = bottomPading
                Logger.log("topMargin:" + layoutParams.topMargin)
                Logger.log("bottomMargin:" + layoutParams.bottomMargin)
                tv_logout.layoutParams = layoutParams
            }
        })
    }
}
