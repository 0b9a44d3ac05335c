/*
 * Shows star-coin records in a pull-to-refresh list and opens a detail screen when a record is
 * tapped. The two factories fix a load mode of 0 or 1 and store it in the arguments. That mode
 * decides whether the pull and load-more gestures call the presenter's refresh or loadMore,
 * passing true for a pull and false for load-more. Results come back through showStarCoinRecords,
 * which replaces or appends the adapter's items and closes the matching gesture. initData wires
 * the listeners and adapter before calling autoRefresh, so the first load already goes through the
 * mode switch.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.DaggerStarCoinRecordComponent
import app.di.factory.StarCoinRecordModule
import app.mvp.contract.StarCoinView
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jalverex.chat.mvp.presenter.StarCoinRecordPresenter
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordDetailActivity
import com.jalverex.chat.mvp.ui.adapter.StarCoinRecordAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_star_coin_record.*
import com.chad.library.adapter.base.listener.OnItemClickListener

class StarCoinRecordFragment : BaseFragment<StarCoinRecordPresenter>(), StarCoinView {
    /**
     * Stays -1 unless set by a factory below, and then neither listener branch matches. It is a
     * plain field the factory also keeps in the arguments, so only a fragment made without them through the no-arg
     * constructor is back at -1.
     */
    private var loadMode = -1
    private var adapter: StarCoinRecordAdapter? = null

    companion object {
        fun createPrimary(): StarCoinRecordFragment = newInstance(0)
        fun createSecondary(): StarCoinRecordFragment = newInstance(1)

        /**
         * Sets the mode both on the field and in the arguments bundle; initData reads the bundle
         * value back, so both copies must agree.
         */
        private fun newInstance(loadMode: Int): StarCoinRecordFragment {
            val fragment = StarCoinRecordFragment()
            fragment.loadMode = loadMode
            fragment.arguments = Bundle().apply { putInt("loadMode", loadMode) }
            return fragment
        }
    }

    override fun setData(data: Any?) {

    }

    /**
     * Builds the Dagger component with this fragment as the view handed to StarCoinRecordModule,
     * then injects into it; the refresh listeners call the presenter this sets up.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerStarCoinRecordComponent
            .builder()
            .appComponent(appComponent)
            .starCoinRecordModule(StarCoinRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_star_coin_record, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The current field is the default, so arguments without the key leave loadMode unchanged.
        arguments?.let { loadMode = it.getInt("loadMode", loadMode) }
        refresh_layout.setOnRefreshListener { refreshLayout ->
            when (loadMode) {
                0 -> presenter.refresh(true)
                1 -> presenter.loadMore(true)
            }
        }
        refresh_layout.setOnLoadMoreListener { refreshLayout ->
            when (loadMode) {
                0 -> presenter.refresh(false)
                1 -> presenter.loadMore(false)
            }
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_recharge, LinearLayoutManager(context))
        // With no context the adapter stays null, so rv_recharge gets no adapter and no click
        // listener is attached.
        context?.let { adapter = StarCoinRecordAdapter(it) }
        rv_recharge.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                // Reads the item from the fragment's own adapter field rather than the listener's
                // parameter, casting it to StarCoinRecord for the detail intent.
                val item = this@StarCoinRecordFragment.adapter!!.getItem(position) as StarCoinRecord
                startActivity(
                    StarCoinRecordDetailActivity.createIntent(v.context, item)
                )
            }
        })

        // Starts the refresh gesture in code, which fires the refresh listener set above, so mode
        // 0 calls refresh(true) and mode 1 calls loadMore(true).
        refresh_layout.autoRefresh()
    }

    /**
     * Example: with 10 rows shown, a call with 5 items and isRefresh false leaves 15 rows and ends
     * the load-more animation; with isRefresh true only the 5 remain and the refresh animation
     * ends.
     */
    override fun showStarCoinRecords(data: List<StarCoinRecord>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter?.setList(data)
            refresh_layout.finishRefresh()
        } else {
            adapter?.addData(data)
            refresh_layout.finishLoadMore()
        }
    }

    override fun showMessage(message: String) {
        // Skipped while the fragment has no activity.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun killMyself() {

    }
}
