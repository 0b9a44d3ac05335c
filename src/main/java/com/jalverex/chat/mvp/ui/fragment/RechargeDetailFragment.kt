/*
 * Recharge detail screen that only inflates its layout and receives its RechargeDetailPresenter
 * through Dagger. Lazy init, data setup and setData do nothing, so the view shows only the static
 * layout.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jalverex.chat.mvp.presenter.RechargeDetailPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import app.di.component2.DaggerRechargeDetailComponent
import app.di.factory.RechargeDetailModule
import app.mvp.contract.RecordView

/**
 * 充值详情
 */
class RechargeDetailFragment : BaseFragment<RechargeDetailPresenter>(), RecordView {

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the component with this fragment as the view of the module and injects the
        // presenter.
        DaggerRechargeDetailComponent.builder()
                .appComponent(appComponent)
                .rechargeDetailModule(RechargeDetailModule(this))
                .build()
                .inject(this)
    }

    override fun onLazyInit() {

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_recharge_detail, container, false)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
        // The toast is skipped when the fragment is not attached to an activity.
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        // loadingDialog is nullable, so these calls do nothing when no dialog exists.
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

}
