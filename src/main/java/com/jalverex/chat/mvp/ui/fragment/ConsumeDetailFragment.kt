/*
 * Shows the consume detail layout in a fragment that is injected with ConsumeDetailPresenter and
 * implements CityView. setupFragmentComponent builds the component and injects it, and initView
 * inflates the layout. The view callbacks show toasts and the base loading dialog, while the data,
 * init and teardown hooks add nothing beyond the base class.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.di.component2.ConsumeDetailComponent
import app.di.factory.ConsumeDetailModule
import app.mvp.contract.CityView
import com.jalverex.chat.mvp.presenter.ConsumeDetailPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R

class ConsumeDetailFragment : BaseFragment<ConsumeDetailPresenter>(), CityView {

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        ConsumeDetailComponent
            .builder()
            .appComponent(appComponent)
            .consumeDetailModule(ConsumeDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_consume_detail,
            container,
            false
        )
    }

    /**
     * Drops the message when the fragment is not attached to an activity.
     */
    override fun showMessage(message: String) {
        if (activity == null) {
            return
        }

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {}

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun setData(data: Any?) {}

    /**
     * No data is loaded here, so the layout stays as inflated.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
