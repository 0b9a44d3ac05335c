/*
 * Runs the message-lock settings screens: initData wires the reset and forget rows and asks the
 * presenter to load the lock state, and setSwitchState, the SwitchView callback, opens either the
 * lock screen or the set-password step. Each step is a fragment shown in one shared container,
 * created on first use and then reused. currentStep records the visible step so that onBackPressed
 * can return to the lock screen instead of closing. A finished flow shows a success toast and
 * closes the activity, except reset, which moves on to the set-password step.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import app.chat.upload.FragmentHelper
import app.di.component2.DaggerMessageLockComponent
import app.di.factory.MessageLockModule
import app.mvp.contract.SwitchView
import com.jalverex.chat.mvp.presenter.MessageLockPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.ForgetPasswordFragment
import com.jalverex.chat.mvp.ui.fragment.SetPasswordFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_message_lock.*
import com.jess.arms.di.component.AppComponent

class MessageLockActivity : BaseActivity<MessageLockPresenter>(), SwitchView {

    /**
     * Holds the last value given to setSwitchState; onBackPressed reads it to decide whether
     * leaving the set-password step goes back to the lock screen or closes the activity.
     */
    var lockEnabled = false
    var setPasswordFragment: SetPasswordFragment? = null
    /**
     * Same fragment type as setPasswordFragment, told apart only by the flag passed to
     * newResetInstance (true here, false there).
     */
    var resetPasswordFragment: SetPasswordFragment? = null
    var forgetPasswordFragment: ForgetPasswordFragment? = null

    /**
     * 1:锁屏界面
     * 2:忘记密码
     * 3:重置密码
     * 4:设置加密密码
     */
    var currentStep = -1

    override fun setSwitchState(enabled: Boolean) {
        lockEnabled = enabled
        if (enabled) {
            showLockScreen()
        } else {
            showSetPassword()
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_lock
    }

    override fun initData(savedInstanceState: Bundle?) {
        rl_reset_password.setOnClickListener {
            showResetPassword()
        }
        rl_forget_password.setOnClickListener{
            showForgetPassword()
        }
        // Nothing is shown before this; the first screen is picked only when setSwitchState runs.
        presenter.loadLockState()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageLockComponent.builder()
            .setAppComponent(appComponent)
            .setMessageLockModule(MessageLockModule(this))
            .build().inject(this)
    }

    override fun onBackPressed() {
        // Example: at step 4 with lockEnabled true, back opens the lock screen; with lockEnabled
        // false it closes the activity; steps 2 and 3 always go back to step 1.
        when(currentStep){
            4->{
                if(lockEnabled){
                    showLockScreen()
                }else{
                    super.onBackPressed()
                }
            }
            2,3->{
                showLockScreen()
            }
            else -> super.onBackPressed()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Every title assignment in the show methods passes through this override, so the toolbar
        // label changes together with currentStep.
        toolbar_title.text = title
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun showSuccessAndFinish(){
        showMessage(getString(R.string.operation_success))
        finish()
    }

    private fun showLockScreen(){
        // With every fragment hidden, only the activity's own layout is visible, and that is the
        // lock screen.
        FragmentHelper.hideAllFragments(supportFragmentManager)
        title = getString(R.string.message_lock_title1)
        currentStep = 1
    }

    private fun showForgetPassword(){
        if(forgetPasswordFragment == null){
            forgetPasswordFragment = ForgetPasswordFragment.create(1, object : ForgetPasswordFragment.OnCompleteListener{
                override fun onComplete() {
                    showSuccessAndFinish()
                }
            })
        }
        forgetPasswordFragment!!.apply {
            setData("")
            FragmentHelper.showFragmentInContainer(supportFragmentManager, this)
        }
        title = getString(R.string.message_lock_title3)
        currentStep = 2
    }

    private fun showSetPassword(){
        if(setPasswordFragment == null){
            setPasswordFragment = SetPasswordFragment.newResetInstance(false, object : SetPasswordFragment.OnResultListener{
                override fun onResult(success: Boolean) {
                    // Runs for both values of success, so the activity closes either way.
                    showSuccessAndFinish()
                }
            })
        }
        setPasswordFragment!!.apply {
            setData("")
            FragmentHelper.showFragmentInContainer(supportFragmentManager, this)
        }
        title = getString(R.string.message_lock_title2)
        currentStep = 4
    }

    private fun showResetPassword(){
        if(resetPasswordFragment == null){
            resetPasswordFragment = SetPasswordFragment.newResetInstance(true, object : SetPasswordFragment.OnResultListener{
                override fun onResult(success: Boolean) {
                    // A reset result moves on to the set-password step, whatever the success
                    // value, and does not finish.
                    showSetPassword()
                }
            })
        }
        resetPasswordFragment!!.apply {
            setData("")
            FragmentHelper.showFragmentInContainer(supportFragmentManager, this)
        }
        title = getString(R.string.message_lock_title2)
        currentStep = 3
    }
}
