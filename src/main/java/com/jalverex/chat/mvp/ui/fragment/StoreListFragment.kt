/*
 * Lists the stores for a key in a two-column grid with pull-to-refresh and load-more. The key
 * comes from newInstance, from a String passed to setData, or from saved state. Every load ends in
 * presenter.loadStores(storeKey, isRefresh): a refresh, setData and loadData all pass true, and
 * load-more passes false. showStores then replaces or appends the grid's items. Tapping a store's
 * header image for a live store asks the presenter for the live status, and showStoreLiveStatus
 * opens either the live room or the ended-live screen. Any other tap opens the user's own shop or
 * another user's shop.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component2.DaggerStoreListComponent
import app.di.factory.StoreListModule
import app.mvp.contract.StoreListView
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Store
import com.jalverex.chat.mvp.presenter.StoreListPresenter
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jalverex.chat.mvp.ui.adapter.StoreAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.fragment_store_list.*
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.user.getUserId

class StoreListFragment : BaseLazyLoadFragment<StoreListPresenter>(),
    StoreListView {
    /**
     * Kept as a field and saved with the instance state, so a system-recreated fragment keeps its
     * key.
     */
    private var storeKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a saved value overrides the key; on a first creation the value set by newInstance
        // stays.
        savedInstanceState?.getString(KEY_STORE_KEY)?.let { storeKey = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STORE_KEY, storeKey)
    }

    companion object {
        private const val KEY_STORE_KEY = "store_key"

        /**
         * The key goes only into the field, not the arguments, so the saved state written in
         * onSaveInstanceState is its only copy across recreation.
         */
        fun newInstance(key: String): StoreListFragment {
            val fragment = StoreListFragment()
            fragment.storeKey = key
            return fragment
        }
    }

    override fun setData(data: Any?) {
        // Data that is not a String is ignored. For example, setData("abc") makes "abc" the key
        // and calls loadStores("abc", true), so the list restarts from the first page.
        if (data is String) {
            storeKey = data
            loadData()
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerStoreListComponent
            .builder()
            .appComponent(appComponent)
            .storeListModule(StoreListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_store_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a context nothing is wired, and later showStores calls find no StoreAdapter and
        // do nothing.
        val ctx = context ?: return

        // These gestures call the Boolean initData overload below, not this Bundle override.
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                initData(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                initData(false)
            }
        })

        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_store, GridLayoutManager(ctx, 2))
        val adapter = StoreAdapter(ctx)
        // Registering riv_header sends taps on that view to the child-click listener below, while
        // taps elsewhere on the item reach the item-click listener.
        adapter.addChildClickViewIds(R.id.riv_header)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val store = adapter.getItem(position) as Store
                // riv_header is the only view id this listener acts on. A live store checks status
                // first, and anything else is passed on to getOnItemClickListener()'s onItemClick handler with the same view and
                // position.
                if (view.id == R.id.riv_header) {
                    if (store.inLiving()) {
                        // Hands the store's LiveBroadcast to the presenter; the view method
                        // showStoreLiveStatus takes a status together with a LiveBroadcast.
                        presenter.checkLiveStatus(store.liveBroadcasVo!!)
                    } else {
                        adapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                    }
                }
            }

        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                val store = adapter.getItem(position) as Store
                // The store's owner id is compared with the id in UserPrefs. A match opens
                // MyShopActivity with no extras; otherwise TAShopActivity opens for the store's
                // shopId.
                if (store.userId == UserPrefs(ctx).getUserId()) {
                    activity?.let { org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(it, MyShopActivity::class.java, arrayOf()) }
                } else {
                    val intent = TAShopActivity.newIntent(ctx, store.shopId)
                    this@StoreListFragment.startActivity(intent)
                }
            }
        })
        rv_store.adapter = adapter
    }

    /**
     * Reloads from the first page with the current storeKey.
     */
    override fun loadData() {
        initData(true)
    }

    fun initData(isRefresh: Boolean) {
        presenter.loadStores(storeKey, isRefresh)
    }

    override fun showStores(data: List<Store>, isRefresh: Boolean) {
        // Both views are read through safe calls, so a result arriving before initData set the
        // StoreAdapter, or after the views are gone, is dropped.
        val adapter = rv_store?.adapter
        if (adapter != null && adapter is StoreAdapter) {
            if (isRefresh) {
                refresh_layout?.finishRefresh()
                adapter.setList(data)
                // The empty layout is set only after a refresh that leaves no items. A load-more
                // that returns nothing changes nothing.
                if (adapter.data == null || adapter.data!!.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty_search)
                }
            } else {
                refresh_layout?.finishLoadMore()
                adapter.addData(data)
            }
        }
    }

    override fun showStoreLiveStatus(liveIsLineBean: LiveIsLineBean, liveBroadcast: LiveBroadcast) {
        val ctx = context ?: return
        // Copies the viewer count, the hide and store flags and the store id from the status onto
        // the broadcast before opening LivingActivity with it.
        if (liveIsLineBean.inLiving()) {
            liveBroadcast.peopleNumber = liveIsLineBean.viewers
            liveBroadcast.isHide = liveIsLineBean.isHide
            liveBroadcast.isStore = liveIsLineBean.isStore
            liveBroadcast.storeId = liveIsLineBean.storeId
            startActivity(LivingActivity.intentForBroadcast(ctx, liveBroadcast))
        } else {
            // When the stream is not live, OtherLiveEndActivity opens with the broadcast's userId
            // and liveBroadcastId as extras, provided the fragment still has an activity.
            activity?.let {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                    it,
                    OtherLiveEndActivity::class.java,
                    arrayOf(
                        "userId" to liveBroadcast.userId,
                        "liveBroadcastId" to liveBroadcast.liveBroadcastId
                    )
                )
            }
        }
    }

    /**
     * Passes null to setList, and refresh_layout is not touched.
     */
    fun clearStores() {
        val adapter = rv_store?.adapter
        if (adapter != null && adapter is StoreAdapter) {
            adapter.setList(null)
        }
    }

    override fun showMessage(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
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
