package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component2.DaggerMyBookComponent2
import app.di.factory.MyBookModule
import app.mvp.contract.NovelRecordView
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.presenter.MyBookPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MyBookAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_book.*

class MyBookActivity: BaseActivity<MyBookPresenter>(), NovelRecordView, OnItemClickListener, OnRefreshLoadMoreListener {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_book
    }

    @Inject
    lateinit var adapter: MyBookAdapter

    override fun initData(savedInstanceState: Bundle?) {
        ArmsUtils.configRecyclerView(rv_novel, GridLayoutManager(this, 3))
        adapter.setOnItemClickListener(this)
        rv_novel.adapter = adapter
        // The placeholder goes in before the first load, so the head item exists even before any
        // records arrive.
        adapter.addData(NovelReadRecord.EMPTY)
        refresh_layout.setOnRefreshLoadMoreListener(this)
        // This triggers onRefresh, which makes the first request with refresh set to true.
        refresh_layout.autoRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyBookComponent2
            .builder()
            .appComponent(appComponent)
            .module(MyBookModule(this))
            .build()
            .inject(this)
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

    override fun getActivity(): MyBookActivity = this

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter shadows the field, so the field is reached through this.
        val record = this.adapter.getItem(position)
        // The placeholder record at the head of the list closes the page
        if (record == NovelReadRecord.EMPTY) {
            finish()
        } else {
            startActivity(CommonWebActivity.newIntent(this, record.url))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadBookRecords(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadBookRecords(false)
    }

    override fun showNovelRecords(records: MutableList<NovelReadRecord>, refresh: Boolean) {
         // A refresh stops only the refresh indicator and passes on the whole list. A load-more
         // stops only its own indicator and appends.
         if (refresh) {
             refresh_layout.finishRefresh()
             if (records.isNotEmpty()) {
                 // An empty refresh result gets no placeholder, so an empty list is passed on.
                 records.add(0, NovelReadRecord.EMPTY)
             }
             adapter.setNewInstance(records)
         } else {
             refresh_layout.finishLoadMore()
             adapter.addData(records)
         }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
