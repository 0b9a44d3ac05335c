/*
 * Shows users from the love list in a vertical list backed by a generic BaseSuperAdapter, loaded
 * page by page through MyLovePresenter. Refresh resets the page counter to 1 and load-more
 * increments it, and both go through loadLoves. The presenter answers with showLoveUsers. That
 * method takes the page index from the response, replaces or appends rows, and stops load-more
 * once the row count matches the reported total. Tapping a row opens PersonDetailActivity for that
 * row's user.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.DaggerMyLoveComponent2
import app.mvp.contract.LoveUserView
import com.jalverex.chat.di.module.MyLoveModule
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.presenter.MyLovePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_love.*
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog

class MyLoveActivity : BaseActivity<MyLovePresenter>(), LoveUserView {
    @Inject
    lateinit var adapter: BaseSuperAdapter<LoveUser, BaseViewHolder>

    /**
     * Local page counter; showLoveUsers overwrites it with the response's pageIndex, so later
     * load-more requests continue from the page the server reports.
     */
    private var page = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_love
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only this first call passes refresh as true; the listener calls below pass false.
        loadLoves(page.toString(), true)
        ArmsUtils.configRecyclerView(ivLoves, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        ivLoves.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position] as LoveUser
            val intent = PersonDetailActivity.newIntent(this, user.userId)
            startActivity(intent)
        }

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadLoves(page.toString(), false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so load-more asks for the page after the current
                // one, e.g. 2 after a first page of 1.
                page += 1
                loadLoves(page.toString(), false)
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyLoveComponent2.builder()
            .appComponent(appComponent)
            .module(MyLoveModule(this))
            .build().inject(this)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoveUsers(pageData: PageData<LoveUser>) {
        hideRefresh()
        // A missing pageIndex counts as page 1, which makes the response replace the whole list.
        page = pageData.pageIndex ?: 1
        // Page 1 always replaces the list, so a refresh that returns nothing clears the old rows.
        // Null or empty data on a later page leaves the list untouched.
        if (page == 1 || (pageData.data != null && pageData.data!!.isNotEmpty())) {
            if (page == 1) {
                adapter.setList(pageData.data)
            } else {
                adapter.addData(pageData.data!!)
            }
        }

        // Compares the adapter's full row count, not this page's size, with totalRow: 12 rows
        // shown against a totalRow of 12 stops load-more, while 10 against 12 leaves it on.
        smart.setNoMoreData(adapter.data.size == pageData.totalRow)
    }

    fun loadLoves(page: String, refresh: Boolean) {
        // The page is sent as a string together with the fixed string "5" and the caller's refresh
        // flag.
        presenter.loadLoveUsers(page, "5", refresh)
    }

    override fun hideRefresh() {
        // Both finishers are called because this one method ends whichever of refresh or load-more
        // was running.
        smart.finishRefresh()
        smart.finishLoadMore()
    }


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
