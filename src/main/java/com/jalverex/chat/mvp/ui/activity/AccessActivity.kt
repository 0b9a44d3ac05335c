package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.DaggerAccessComponent
import app.di.factory.VisitorModule
import app.mvp.contract.VisitorView
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.Visitor
import com.jalverex.chat.mvp.presenter.AccessPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.VisitorAdapter
import com.jalverex.love.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements OnRefreshLoadMoreListener so the activity itself can be passed to setOnRefreshLoadMoreListener on the refresh layout; onRefresh and onLoadMore are its
 * callbacks.
 */
class AccessActivity : BaseActivity<AccessPresenter>(), VisitorView, OnRefreshLoadMoreListener  {

    @Inject
    lateinit var adapter: VisitorAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // Three columns per row.
        ArmsUtils.configRecyclerView(findViewById<RecyclerView>(id.rv_access), GridLayoutManager(this, 3))

        // adapter is lateinit and throws here if injection has not run yet.
        findViewById<RecyclerView>(id.rv_access)!!.adapter = adapter
        findViewById<SmartRefreshLayout>(id.refresh_layout)!!.setOnRefreshLoadMoreListener(this) //刷新监听
        findViewById<SmartRefreshLayout>(id.refresh_layout)!!.autoRefresh()
}

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_access

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerAccessComponent //如找不到该类,请编译一下项目
                .builder()
                .setCommonComponent(appComponent)
                .setVisitorModule(VisitorModule(this))
                .build()
                .inject(this)
    }

    /**
     * Pull-down (onRefresh) passes true and load-more (onLoadMore) passes false. loadVisitors must hand the same
     * flag back to showVisitors.
     */
    fun initData(isRefresh: Boolean) {
        presenter.loadVisitors(isRefresh)
    }

    override fun showMessage(message: String) {
        val toast3 = Toast.makeText(this@AccessActivity, message, Toast.LENGTH_SHORT)
        toast3.show()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData(true)
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initData(false)
    }

    /**
     * The flag picks the branch: true calls finishRefresh and setNewInstance, false calls finishLoadMore and addData. The layout lookup uses
     * ?., so a missing view is skipped while the adapter is still updated.
     */
    override fun showVisitors(data: List<Visitor>, isRefresh: Boolean) {
        if (isRefresh) {
            findViewById<SmartRefreshLayout>(id.refresh_layout)?.finishRefresh()
            adapter.setNewInstance(data)
        } else {
            findViewById<SmartRefreshLayout>(id.refresh_layout)?.finishLoadMore()
            adapter.addData(data)
        }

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


}
