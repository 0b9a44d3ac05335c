/*
 * Reads a password from et_password and hands it to the presenter, choosing the call from mode and
 * isReset. Mode 1 verifies the password. Mode 2 updates it when isReset is true and confirms it
 * otherwise. The presenter replies through PasswordView. setEnabled is forwarded to
 * resultListener, and showPasswordError receives a public key and password, then calls
 * resetPassword or setPassword, again chosen by isReset. The factory methods must set mode,
 * isReset and the listener on the instance before it is used.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.SetPasswordComponent
import app.di.factory.SetPasswordModule
import app.mvp.contract.PasswordView
import com.jalverex.chat.mvp.presenter.SetPasswordPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_set_password.*

class SetPasswordFragment : BaseFragment<SetPasswordPresenter>(), PasswordView {

    // Used twice: it picks update or confirm in mode 2, and resetPassword or setPassword in
    // showPasswordError.
    private var isReset: Boolean = false

    // Stays -1 unless a factory sets it. With -1, a valid password passes both checks but matches
    // no when branch, so nothing is called.
    private var mode: Int = -1

    override fun initData(view: Bundle?) {
        tv_operation.setOnClickListener {
            val et = et_password
            val text = et.text
            // This check covers both a null and a zero-length text.
            if (text.isNullOrEmpty()) {
                showMessage(getString(R.string.set_password_notice))
                return@setOnClickListener
            }
            // The password must be exactly six characters long
            if (text.length != 6) {
                showMessage(getString(R.string.notice_password_length))
                return@setOnClickListener
            }
            // Example: "123456" with mode 2 and isReset false leads to confirmPassword("123456").
            when (mode) {
                1 -> presenter.verifyPassword(text.toString())
                2 -> if (isReset) {
                    presenter.updatePassword(text.toString())
                } else {
                    presenter.confirmPassword(text.toString())
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        SetPasswordComponent.builder()
            .appComponent(appComponent)
            .setPasswordModule(SetPasswordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View = inflater.inflate(R.layout.fragment_set_password, container, false)

    override fun setData(data: Any?) {
        // The null check skips the call when the view is not available. The data argument is
        // ignored, and the field is simply emptied.
        with(et_password) {
            this?.also {
                it.setText("")
            }
        }
    }

    override fun showMessage(message: String) {
        activity?.also {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun setEnabled(enabled: Boolean) {
        // No view changes here. The flag only goes to the listener, or nowhere if the listener is
        // null.
        resultListener?.onResult(enabled)
    }

    override fun showPasswordError(publicKey: String, password: String) {
        // The key and password from the presenter are passed back unchanged.
        if (isReset) {
            presenter.resetPassword(publicKey, password)
        } else {
            presenter.setPassword(publicKey, password)
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The listener is released before super.onDestroy so the caller is not kept alive.
        resultListener = null
        super.onDestroy()
    }

    override fun killMyself() {
    }

    private var resultListener: OnResultListener? = null

    interface OnResultListener {
        fun onResult(enabled: Boolean)
    }

    companion object {

        /**
         * Mode 1 makes a click call verifyPassword, whatever isReset is.
         */
        fun newSetupInstance(isReset: Boolean, onListener: OnResultListener): SetPasswordFragment =
            newInstance(1, isReset, onListener)

        /**
         * Mode 2 makes a click call updatePassword or confirmPassword, depending on isReset.
         */
        fun newResetInstance(isReset: Boolean, onListener: OnResultListener): SetPasswordFragment =
            newInstance(2, isReset, onListener)

        /**
         * Assigns the fields directly on the new instance, before its views exist, so initData
         * sees them.
         */
        private fun newInstance(
            mode: Int,
            isReset: Boolean,
            onListener: OnResultListener
        ): SetPasswordFragment = SetPasswordFragment().also {
            it.mode = mode
            it.isReset = isReset
            it.resultListener = onListener
        }
    }
}
