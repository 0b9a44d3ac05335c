package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.di.component2.DaggerMyAttentionComponent
import app.di.factory.MyAttentionModule
import app.mvp.contract.CountView
import com.jalverex.chat.mvp.presenter.MyAttentionPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter
import com.jalverex.love.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_attention.*
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Paged list of followed users with per-row follow toggling.
 */
class MyAttentionActivity : BaseActivity<MyAttentionPresenter?>(), CountView, OnRefreshListener, OnRefreshLoadMoreListener {

    @Inject
    lateinit var adapter: MyAttentionAdapter
    /**
     * Pages are 1-based. onRefresh resets this to 1 and onLoadMore advances it by one.
     */
    var pageNumber = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_attention
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Only this first load passes true; the reloads in onLoadMore and onRefresh pass false.
        presenter?.loadFans(pageNumber, true)

        smart.setOnRefreshListener(this)
        smart.setOnRefreshLoadMoreListener(this)
        ArmsUtils.configRecyclerView(rv_attention, LinearLayoutManager(this))
        rv_attention.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_attention)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            if (!adapter.data[position].isAttention) {
                presenter?.attentionUser(adapter.data[position].userId.toString(), position)
            } else {
                presenter?.cancelAttention(adapter.data[position].userId.toString(), position)
            }
        })
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            startActivity(PersonDetailActivity.createIntent(this, adapter.data[position].userId))
        })

    }

    override fun showPage(count: Int) {
        // Uses full-width brackets, for example a count of 12 gives "…（12）".
        tv_label.text = resources.getString(R.string.my_attention_attention_list) + "（" + count + "）"
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber++
        presenter?.loadFans(pageNumber, false)

    }

    override fun setPage(state: Int) {
        AppUtils.applyRefreshState(state, smart)
        if (state == 1) {
            // For state 1, an empty-list view is installed. The cast below requires the parent of
            // iv_nothing in empty_dynamic to give it margin layout params.
            val view = layoutInflater.inflate(R.layout.empty_dynamic, null)
            view.findViewById<ImageView>(R.id.iv_nothing).setImageResource(R.mipmap.icon_no_fans)
            view.findViewById<TextView>(R.id.tv_nothing).text = resources.getText(R.string.no_attention)
            val layoutParams: ViewGroup.MarginLayoutParams = view.findViewById<ImageView>(R.id.iv_nothing).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ArmsUtils.dip2px(applicationContext, 105f)
            adapter.setEmptyView(view)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyAttentionComponent.builder()
            .appComponent(appComponent)
            .myAttentionModule(MyAttentionModule(this))
            .build().inject(this)

    }

    override fun showStatus(flag: Boolean, pos: Int) {
        // pos must still index adapter.data when the presenter reports back.
        adapter.data[pos].isAttention = flag
        adapter.notifyItemChanged(pos)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        presenter?.loadFans(pageNumber, false)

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
