package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalverex.chat.di.module.WealthTakModule
import com.jalverex.chat.mvp.presenter.WealthTakPresenter
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.WrapContentHeightViewPager
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wealth_tak.*
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.di.component2.DaggerWealthTakComponent
import app.mvp.contract.SettingsView2

/**
 * @describe 财富task
 */
class WealthTakFragment : BaseLazyLoadFragment<WealthTakPresenter>(),
    SettingsView2 {

    /**
     * Filled by setupFragmentComponent. Reading this lateinit in initRecyclerView before injection
     * throws.
     */
    @Inject
    lateinit var adapter: BaseSuperAdapter<String, BaseViewHolder>

    @Inject
    lateinit var manager: LinearLayoutManager

    /**
     * Never assigned here. It must be set before inflateView runs, or the lateinit read throws.
     */
    lateinit var viewPager: WrapContentHeightViewPager

    override fun loadData() {

    }

    override fun initData(savedInstanceState: Bundle?) {

        initRecyclerView()

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        //依赖注入的入口
        DaggerWealthTakComponent.builder()
            .appComponent(appComponent)
            .wealthTakModule(WealthTakModule(this))
            .build()
            .inject(this)
    }

    private fun initRecyclerView() {

        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv, manager)
        rv.adapter = adapter
        // Seeds the list with four empty-string entries.
        adapter.setNewInstance(listOf("", "", "", ""))

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                smart.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                smart.finishRefresh()
            }
        })
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wealth_tak, container, false)
            .also {
                // Registers the inflated view for position 0 of the pager.
                viewPager.setViewForPosition(it, 0)
            }
    }

    override fun showMessage(message: String) {
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT ).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
