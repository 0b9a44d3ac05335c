/*
 * Builds a form for bank details. Its bank text field shows a label and changes its bottom padding
 * depending on whether it holds text. A submit control reports four strings to a BankInfoListener
 * that is passed in through newInstance. initData converts the paddings from dp to pixels before
 * the text watcher can use them. onDestroy clears the listener and dismisses any held dialog.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jalverex.chat.mvp.presenter.FillInEnterpriseInformationPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.AddBankDialog
import com.jalverex.love.R
import app.di.component2.FillInEnterpriseInformationComponentImpl
import app.di.factory.FillInEnterpriseInformationModule
import app.mvp.contract.StoryView
import kotlinx.android.synthetic.main.fragment_fill_in_enterprise_information.*
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog

class FillInEnterpriseInformationFragment : BaseFragment<FillInEnterpriseInformationPresenter>(),
    StoryView {

    companion object {
        fun newInstance(onListener: BankInfoListener): FillInEnterpriseInformationFragment {
            val fragment = FillInEnterpriseInformationFragment()
            fragment.listener = onListener
            return fragment
        }
    }

    /**
     * These are pixel values that stay 0 until initData converts them, so padding changes before
     * that would use zeros.
     */
    private var topPadding = 0
    private var filledEndPadding = 0
    private var emptyEndPadding = 0
    private var listener: BankInfoListener? = null

    override fun initData(savedInstanceState: Bundle?) {

        context?.apply {
            // dip2px scales by screen density, so at density 3.0 the values are 36, 27 and 48
            // pixels, give or take rounding.
            topPadding = com.jess.arms.utils.ArmsUtils.dip2px(this, 12f)
            filledEndPadding = com.jess.arms.utils.ArmsUtils.dip2px(this, 9f)
            emptyEndPadding = com.jess.arms.utils.ArmsUtils.dip2px(this, 16f)
            com.jess.arms.utils.ArmsUtils.dip2px(this, 212f)
        }
        tv_bank.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing "A" shows the label and sets the bottom padding to 9dp, while deleting all
            // text hides it and sets 16dp; left and right padding are forced to 0 in both cases.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    tv_label_bank.visibility = View.GONE
                    tv_bank.setPadding(0, topPadding, 0, emptyEndPadding)
                } else {
                    tv_label_bank.visibility = View.VISIBLE
                    tv_bank.setPadding(0, topPadding, 0, filledEndPadding)
                }
            }

        });
        // A listener with an empty body makes the container clickable, so it takes taps without
        // doing anything.
        cl_bank.setOnClickListener { }
        tv_operation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing happens when no listener is set or it has been cleared in onDestroy.
                listener?.onInfoSubmitted("", "", "", "")
            }
        })
    }

    /**
     * The module gets this fragment as its StoryView, and inject sets the presenter.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        FillInEnterpriseInformationComponentImpl.builder()
            .appComponent(appComponent)
            .module(FillInEnterpriseInformationModule(this))
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun killMyself() {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_fill_in_enterprise_information, container, false)
    }

    override fun showMessage(message: String) {
        activity?.apply {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The listener is cleared before teardown so no submission reaches the host afterwards, and
     * the dialog is then dismissed.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
        dismissDialog()
    }

    private var dialog: AddBankDialog? = null

    /**
     * Dismissing while allowing state loss avoids an exception after the state has been saved, and
     * clearing the field makes a second call do nothing.
     */
    fun dismissDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }

    interface BankInfoListener {
        /**
         * The host receives the values in the order bank, branch, account, ifsc.
         */
        fun onInfoSubmitted(bank: String, bankBranch: String, account: String, ifsc: String)
    }
}
