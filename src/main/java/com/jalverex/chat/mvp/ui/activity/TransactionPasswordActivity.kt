/*
 * Runs setting or resetting a transaction password as three steps inside one activity: a main
 * page, an identity-check fragment and a set-password fragment, with step recording which one is
 * shown. hadPassword comes from the intent and decides the main page's label and notice, and
 * whether tapping it goes through the identity check first. Each show method swaps the fragment in
 * the container, updates the title and sets step, which handleBack reads to go back one step. A
 * result from the set-password fragment ends the activity with RESULT_OK.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.jalverex.chat.mvp.presenter.TransactionPasswordPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.SetPasswordFragment
import com.jalverex.chat.mvp.ui.fragment.VerifyIdentidyFragment
import com.jalverex.love.R

import app.di.component2.TransactionPasswordComponent
import app.di.factory.TransactionPasswordModule
import app.mvp.contract.BannerView
import app.chat.upload.FragmentHelper
import kotlinx.android.synthetic.main.activity_transaction_password.*
import com.jess.arms.di.component.AppComponent

/**
 * 交易密码
 */
class TransactionPasswordActivity : BaseActivity<TransactionPasswordPresenter>(), BannerView {

    companion object {
        fun newIntent(context: Context, hadPassword: Boolean): Intent {
            val intent = Intent(context, TransactionPasswordActivity::class.java)
            intent.putExtra("hadPassword", hadPassword)
            return intent
        }
    }

    /**
     * Read once in initData; true sends the user through identity verification before the new
     * password is entered.
     */
    private var hadPassword: Boolean = false

    /**
     * Both fragments are created on first need and then reused, so their listeners are attached
     * only once.
     */
    private var verifyFragment: VerifyIdentidyFragment? = null

    private var setPasswordFragment: SetPasswordFragment? = null

    private fun showVerifyFragment() {
        if (verifyFragment == null) {
            // Closing the verify page leads straight on to setting the password.
            verifyFragment = VerifyIdentidyFragment.createOfTypeOne(object : VerifyIdentidyFragment.CloseListener {
                override fun onClose() {
                    showSetPasswordFragment()
                }
            })
        }

        FragmentHelper.showFragmentInContainer(supportFragmentManager, verifyFragment!!)
        title = getString(R.string.transaction_password_label2)
        toolbar_title.text = title
        step = 2
    }

    /**
     * 1 is the main page, 2 the identity check and 3 the set-password page; the show methods set
     * it and handleBack reads it.
     */
    private var step = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        TransactionPasswordComponent.builder()
                .appComponent(appComponent)
                .transactionPasswordModule(TransactionPasswordModule(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transaction_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        hadPassword = intent.getBooleanExtra("hadPassword", false)

        tv_notice.visibility = getNoticeVisibility()

        showMainPage()

        lin_left.setOnClickListener {
            handleBack()
        }

        cl_set_password.setOnClickListener {
            if (hadPassword) {
                showVerifyFragment()
            } else {
                showSetPasswordFragment()
            }
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    private fun getActionLabel(): String {
        return if (hadPassword) getString(R.string.transaction_password_label_reset_password) else
            getString(R.string.transaction_password_label_set_password)
    }

    private fun getNoticeVisibility(): Int {
        return if (hadPassword) View.GONE else View.VISIBLE
    }


    override fun onBackPressed() {
        handleBack()
    }

    // 按当前步骤返回上一页，在首页时关闭界面
    fun handleBack() {
        // Example: with hadPassword true, back from step 3 returns to verification (step 2), back
        // again returns to the main page (step 1), and one more back leaves the activity.
        when (step) {

            2 -> showMainPage()

            3 -> {
                if (hadPassword) {
                    showVerifyFragment()
                } else {
                    showMainPage()
                }

            }
            else -> {
                // Calls the superclass directly, because this class's onBackPressed routes back
                // into handleBack and would loop.
                super.onBackPressed()
            }
        }
    }

    private fun showMainPage() {

        // Hiding every fragment leaves the activity's own layout showing as the main page.
        FragmentHelper.hideAllFragments(supportFragmentManager)

        tv_label.text = getActionLabel()
        tv_notice.visibility = getNoticeVisibility()

        title = getString(R.string.transaction_password_label1)
        toolbar_title.text = title
        step = 1
    }

    private fun showSetPasswordFragment() {
        if (setPasswordFragment == null) {
            setPasswordFragment = SetPasswordFragment.newSetupInstance(hadPassword, object : SetPasswordFragment.OnResultListener {
                override fun onResult(success: Boolean) {
                    // Any result from the fragment closes the flow and reports RESULT_OK to the
                    // caller.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })

        }
        setPasswordFragment!!.setData("")
        FragmentHelper.showFragmentInContainer(supportFragmentManager, setPasswordFragment!!)
        title = getString(R.string.transaction_password_label1)
        toolbar_title.text = title
        step = 3
    }


}
