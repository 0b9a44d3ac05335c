package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.presenter.NovelSearchListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.NovelAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import app.di.component2.NovelSearchListComponentImpl
import app.di.factory.NovelSearchListModule
import app.mvp.contract.NovelView
import kotlinx.android.synthetic.main.activity_novel_search_list.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NovelSearchListActivity: BaseActivity<NovelSearchListPresenter>(), NovelView, OnRefreshLoadMoreListener, OnItemClickListener {

    @Inject
    lateinit var adapter: NovelAdapter

    /** 搜索关键词 */
    private var searchKey: String? = ""

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as Novel
        // The novel id becomes the bookId. NovelDetailActivity closes itself when it is 0.
        startActivity(NovelDetailActivity.createIntent(view.context, item.id))
    }

    override fun initData(savedInstanceState: Bundle?) {
        searchKey = intent.getStringExtra("key")
        // A missing or empty key finishes the activity. This early return is what makes the later
        // searchKey!! calls non-null.
        if (searchKey.isNullOrEmpty()) {
            timber.log.Timber.e("key is null")
            finish()
            return
        }
        // 更新查询结果的数量
        updateResultCount()
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_novel, LinearLayoutManager(this))
        rv_novel.adapter = adapter
        adapter.setOnItemClickListener(this)
        refresh_layout.setOnRefreshLoadMoreListener(this)
        refresh_layout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // onLoadMore passes false and onRefresh passes true; showNovels branches on the matching refresh flag.
        presenter.searchNovels(searchKey!!, false)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        presenter.searchNovels(searchKey!!, true)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        NovelSearchListComponentImpl.builder()
            .appComponent(appComponent)
            .module(NovelSearchListModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun showNovels(data: MutableList<Novel>, refresh: Boolean) {
        when {
            // When refresh is true, the list goes through finishRefresh and setNewInstance. Otherwise it goes through finishLoadMore
            // and addData. The count is recomputed afterwards either way.
            refresh -> {
                refresh_layout.finishRefresh();
                adapter.setNewInstance(data)
            }
            else -> {
                refresh_layout.finishLoadMore()
                adapter.addData(data)
            }
        }
        // 更新查询结果的数量
        updateResultCount()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_novel_search_list

    /**
     * 更新查询结果的数量
     */
    fun updateResultCount() {
        // "*" is replaced by the adapter's total item count, so 20 loaded novels show 20.
        // INVISIBLE keeps the label's space when empty.
        tv_search_novel_count.text = getString(R.string.novel_search_result_count).replace("*", adapter.data.size.toString())
        tv_search_novel_count.visibility = if (adapter.data.isEmpty()) { View.INVISIBLE } else { View.VISIBLE }
    }

    companion object {
        /**
         * The extra key must match the one read in initViews.
         */
        fun createIntent(context: Context, key: String): Intent = Intent(context, NovelSearchListActivity::class.java).apply {
            putExtra("key", key)
        }
    }

}
