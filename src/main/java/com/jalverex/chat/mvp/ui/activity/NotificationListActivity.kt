package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.di.module.NotificationListModule
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.presenter.NotificationListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_notification_list.*
import app.common.ClickFilter
import app.di.component2.NotificationListComponentImpl
import app.mvp.contract.MessagePageView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NotificationListActivity : BaseActivity<NotificationListPresenter>(), MessagePageView, View.OnClickListener {
    @Inject
    lateinit var adapter: BaseSuperAdapter<NormalMessage, BaseViewHolder>

    private var pageIndex: Int = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notification_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        ArmsUtils.configRecyclerView(rvNotifications, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        rvNotifications.adapter = adapter
        ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val normalMessage = adapter.getItem(position)
            // Clicks on items of any other scene type do nothing.
            when (normalMessage.sceneType) {
                1009 -> {
                    startActivity(BuyerCenterOrderActivity.newIntent(this, false))
                }
                1010 -> {
                    startActivity(BuyerCenterOrderActivity.newIntentWithIndex(this, true, 1))
                }
            }
        })

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                requestNotifications(pageIndex.toString(), false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is not advanced here; it changes only when a page arrives, so a failed
                // load-more asks for the same page again.
                requestNotifications((pageIndex+1).toString(), false)
            }
        })
        // Only the first load shows the loading dialog; refresh and load-more pass false.
        requestNotifications(pageIndex.toString(), true)
    }

    override fun showMessagePage(pageData: PageData<NormalMessage>) {
        // A missing pageIndex in the response is treated as page 1.
        pageIndex = pageData.pageIndex ?: 1
        // A null or empty page leaves the list as it is.
        if (pageData.data != null && pageData.data.isNotEmpty()) {
            // Page 1 and later pages go to different adapter calls.
            if (pageIndex == 1) {
                adapter.setNewInstance(pageData.data)
            } else {
                adapter.addData(pageData.data)
            }
        }
        // Passes true when totalRow is missing. Otherwise it passes whether the list size differs
        // from totalRow, OnRefreshLoadMoreListener.g. 10 rows of 12 gives true.
        refresh_layout.setEnableLoadMore(if(null != pageData.totalRow) (adapter.data.size != pageData.totalRow) else true)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        NotificationListComponentImpl.builder()
            .appComponent(appComponent)
            .notificationListModule(NotificationListModule(this))
            .build()
            .inject(this)
    }

    override fun onClick(v: View?) {
        if(ClickFilter.isNotDoubleClick(v!!)) {
            when (v) {
                ivBack -> finish()
            }
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun killMyself() {
        finish()
    }

    private fun requestNotifications(pageIndex: String, showLoading: Boolean) {
        // Asks for 5 items per page, only of scene types 1009 and 1010, the two types the item
        // click handles.
        presenter.loadNotifications(pageIndex, "5", "1009,1010", showLoading)
    }

    override fun showNoMore() {
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
    }
}
