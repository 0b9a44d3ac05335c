/*
 * Lists the user's fans with pull-to-refresh and paging, and lets each row follow or unfollow that
 * user through MyFansPresenter. A tap on the attention view stores the tapped FansVos in
 * pendingFollows under its row position and sends a follow or unfollow request. The presenter
 * later answers through showResult with the new isFans value and that same position. showResult
 * then finds the user's row by userId rather than trusting the position, because the list may have
 * changed in between. showStatus hands refresh state to AppUtils.applyRefreshState and, for status
 * 1, installs an empty-list view.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.di.component2.MyFansComponentImpl
import app.di.factory.MyFansModule
import app.mvp.contract.StatusView
import com.jalverex.chat.mvp.model.entry.FansVos
import com.jalverex.chat.mvp.presenter.MyFansPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_fans.*
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog

class MyFansActivity: BaseActivity<MyFansPresenter>(), StatusView, OnRefreshListener,
    OnRefreshLoadMoreListener {

    @Inject
    lateinit var adapter: MyFansAdapter

    /**
     * Page counter sent to loadFans; onRefresh resets it to 1 and onLoadMore increments it before
     * each request.
     */
    private var page = 1

    /**
     * Keyed by row position at the time of the tap; a second tap on the same row before its result
     * arrives replaces the earlier entry.
     */
    private val pendingFollows = HashMap<Int, FansVos>()

    override fun initData(savedInstanceState: Bundle?) {
        // The first load runs before the listeners and adapter are attached and passes true, while
        // refresh and load-more pass false.
        presenter?.loadFans(page, true)

        smart.setOnRefreshListener(this)
        smart.setOnRefreshLoadMoreListener(this)

        ArmsUtils.configRecyclerView(rv_fan, LinearLayoutManager(this))
        rv_fan.adapter = adapter

        // Only taps on tv_attention reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_attention)
        adapter.setOnItemChildClickListener { _, _, position ->
            val user = adapter.data[position] as FansVos
            pendingFollows[position] = user
            // An isFans of "0" sends a follow request; any other value sends an unfollow request.
            if (user.isFans == "0") {
                presenter?.followUser(user.userId.toString(), position)
            } else {
                presenter?.unfollowUser(user.userId.toString(), position)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            startActivity(PersonDetailActivity.newIntent(this, (adapter.data[position] as FansVos).userId))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_fans
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MyFansComponentImpl
                .builder()
                .appComponent(appComponent)
                .myFansModule(MyFansModule(this))
                .build()
                .inject(this)

    }

    /**
     * The position is used to find the user that was tapped, and that user's current row is
     * updated. If the user is no longer in the list, nothing is updated.
     */
    override fun showResult(isFans: String, position: Int) {
        // Removing the entry means a repeated result for the same position finds nothing and
        // returns early.
        val user = pendingFollows.remove(position) ?: return
        // Matching on userId means that if rows shifted after a refresh, for example the user
        // moved from position 4 to 2, row 2 is the one updated.
        val index = adapter.data.indexOfFirst { (it as? FansVos)?.userId == user.userId }
        if (index < 0) return
        (adapter.data[index] as FansVos).isFans = isFans
        adapter.notifyItemChanged(index)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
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

    override fun getActivity(): MyFansActivity = this

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        presenter?.loadFans(page, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter moves forward before the request, so each load-more asks for the page after
        // the last one requested.
        page++
        presenter?.loadFans(page, false)
    }

    override fun showStatus(status: Int) {
        AppUtils.applyRefreshState(status, smart)
        if (status == 1) {
            // The empty view is rebuilt on every status 1 call, with the no-fans image and text
            // and a 105dp top margin on the image converted to pixels.
            val emptyView = layoutInflater.inflate(R.layout.empty_dynamic, null)
            emptyView.findViewById<ImageView>(R.id.iv_nothing).setImageResource(R.mipmap.icon_no_fans)
            emptyView.findViewById<TextView>(R.id.tv_nothing).text = resources.getText(R.string.no_fans)
            (emptyView.findViewById<ImageView>(R.id.iv_nothing).layoutParams as ViewGroup.MarginLayoutParams).topMargin = ArmsUtils.dip2px(applicationContext, 105F)
            adapter.setEmptyView(emptyView)
        }
    }
}
