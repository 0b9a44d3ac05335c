/*
 * Shows one of two approval outcomes: failed when status is 1, waiting for any other value (2 by
 * default). The status picks the icon, title, button text and whether the back link shows.
 * Instances come from the Factory methods, which set status and listener before the fragment is
 * shown. initData then applies that look and wires both clicks to the listener. The PlainView
 * methods only show toasts or the loading dialog, and setData and killMyself do nothing.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.DaggerApprovalStatusComponent
import app.di.factory.ApprovalStatusModule
import app.mvp.contract.PlainView
import com.jalverex.chat.mvp.presenter.ApprovalStatusPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_approval_status.*

class ApprovalStatusFragment : BaseFragment<ApprovalStatusPresenter>(), PlainView {

    // 1: approval failed, 2: waiting for approval
    private var status = 2
    private var listener: OnApprovalActionListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Runs after initView has inflated the layout, so the synthetic view references exist. The
        // four getters are read once here.
        iv_approval_status.setImageResource(statusIconRes)
        tv_approval_status.text = getString(statusTitleRes)
        tv_back.visibility = backVisibility
        tv_operation.text = getString(operationTextRes)
        tv_back.setOnClickListener {
            listener?.onBackClicked()
        }
        tv_operation.setOnClickListener {
            listener?.onOperationClicked()
        }
    }

    private val statusTitleRes: Int
        get() = if (status == 1) R.string.approval_status_fail else R.string.approval_status_wait

    private val operationTextRes: Int
        get() = if (status == 1) R.string.approval_status_again else R.string.approval_status_known

    private val statusIconRes: Int
        get() = if (status == 1) R.mipmap.approval_status_fail else R.mipmap.approval_status_wait

    // The back link appears only in the failed state; the waiting state shows just the operation
    // button.
    private val backVisibility: Int
        get() = if (status == 1) View.VISIBLE else View.GONE

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerApprovalStatusComponent.builder()
                .appComponent(appComponent)
                .approvalStatusModule(ApprovalStatusModule(this))
                .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_approval_status, container, false)
    }

    // Drops the listener before the base teardown so the fragment no longer references its host.
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun setData(data: Any?) {}

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // No toast is shown while the fragment has no activity.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun killMyself() {}

    interface OnApprovalActionListener {
        fun onBackClicked()
        fun onOperationClicked()
    }

    companion object Factory {
        fun newWaitInstance(onListener: OnApprovalActionListener): ApprovalStatusFragment {
            return newInstance(2, onListener)
        }

        fun newFailInstance(onListener: OnApprovalActionListener): ApprovalStatusFragment {
            return newInstance(1, onListener)
        }

        /**
         * Any status other than 1 gives the waiting look.
         */
        fun newInstance(status: Int, onListener: OnApprovalActionListener): ApprovalStatusFragment {
            val fragment = ApprovalStatusFragment()
            fragment.status = status
            fragment.listener = onListener
            return fragment
        }
    }
}
