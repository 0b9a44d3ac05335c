package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.AppUtils
import app.di.component2.Main2Component
import app.mvp.contract.ProgressView
import com.jalverex.chat.di.module.Main2Module
import com.jalverex.chat.mvp.model.entry.Bean
import com.jalverex.chat.mvp.presenter.Main2Presenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.widget.ShowPageImgDialog
import com.jalverex.love.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main2.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class Main2Activity: BaseActivity<Main2Presenter>(), ProgressView {
    @Inject
    lateinit var manager: StaggeredGridLayoutManager

    @Inject
    lateinit var adapter: BaseSuperAdapter<Bean, BaseViewHolder>

    var page = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main2
    }

    override fun initData(savedInstanceState: Bundle?) {
        ArmsUtils.configRecyclerView(rv, manager)
        rv.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {

                var dialog = ShowPageImgDialog(this@Main2Activity, position, adapter.data)
                dialog.setListener(object : ShowPageImgDialog.ImageLoader<Bean> {
                    override fun loadImage(bean: Bean, iv: ImageView) {
                        Glide.with(this@Main2Activity).load(bean.url).into(iv)
                    }
                })
                dialog.show()

            }

        })

        //加载数据
        presenter?.requestData("20", page.toString(), "福利", true)

        //刷新加载监听
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新加载
                page = 1
                presenter?.requestData("20", page.toString(), "福利", false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //更多
                page++
                presenter?.requestData("20", page.toString(), "福利", false)
            }

        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        Main2Component.builder().appComponent(appComponent).module(Main2Module(this)).build().inject(this)
    }

    override fun showMessage(message: String) {
        ArmsUtils.showToast(message)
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

    override fun setProgress(state: Int) {
        AppUtils.applyRefreshState(state, smart)
    }

}
