/*
 * Shows one of five kinds of live broadcast list in a two-column grid, picked by the list type
 * that a companion factory sets before the fragment is shown. initData(Bundle) builds the adapter
 * and empty view for that type and ties pull-to-refresh and load-more to initData(Boolean), which
 * sends the request to the injected presenter; the nearby list first gets coordinates through
 * LocationHelper. The presenter answers through the LiveListView callbacks: showLiveList replaces
 * or appends items, and showLiveStatus, reached after an item tap, opens the live room, posts a
 * switch event or opens the ended screen. Injection must run before a nearby load, because the
 * location helper is built with the injected error handler.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.DaggerLiveBroadcastListComponent
import app.di.factory.LiveDynamicModule
import app.mvp.contract.LiveListView
import app.map.location.LocationHelper
import app.map.location.getLatitudeText
import app.map.location.getLongitudeText
import com.amap.api.location.AMapLocation
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.presenter.LiveBroadcastListPresenter
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.adapter.LiveBroadcastAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import javax.inject.Inject
import com.chad.library.adapter.base.listener.OnItemClickListener
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus

/**
 * Acts as the list view for the presenter and as the adapter's item click listener, so taps and
 * presenter results both come back to this fragment.
 */
class LiveBroadcastListFragment : BaseLazyLoadFragment<LiveBroadcastListPresenter>(), LiveListView, OnItemClickListener {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    /**
     * Built in initData(Bundle) for the current list type; it stays null if listType matches none
     * of the five constants.
     */
    var adapter: LiveBroadcastAdapter? = null
    var locationHelper: LocationHelper? = null
    // true while a location request is pending and its result should load the nearby list
    var isLocating: Boolean = false

    /**
     * Read only by the search list, as the query sent to the presenter.
     */
    var keyword: String = ""

    /**
     * Starts at -1, which matches no branch in either initData, so the fragment shows and loads
     * nothing until a factory assigns one of the LIST_TYPE constants.
     */
    var listType: Int = -1

    /**
     * When true, the top view and banner are shown and a live item is posted as an event instead
     * of opening the live room.
     */
    var switchMode = false

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Checks the tapped position against the clicked adapter's item count, then reads the item
        // from this fragment's own adapter and asks the presenter for its current live status.
        if (position < adapter.itemCount) {
            val liveBroadcast = this@LiveBroadcastListFragment.adapter!!.getItem(position)
            presenter!!.checkLiveStatus(liveBroadcast)
        }
    }

    override fun onRetry() {

    }

    override fun initData(view: Bundle?) {

        // The top view and banner are visible only in switch mode.
        requireView().findViewById<View>(com.jalverex.love.R.id.top).visibility = if (switchMode) View.VISIBLE else View.GONE
        requireView().findViewById<View>(com.jalverex.love.R.id.banner).visibility = if (switchMode) View.VISIBLE else View.GONE
        requireView().findViewById<Banner<*, *>>(com.jalverex.love.R.id.banner).addBannerLifecycleObserver(this)//添加生命周期观察者
            .setBannerGalleryEffect(11, 5)
            .addPageTransformer(AlphaPageTransformer())

        requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout)
            .setEnableLoadMore(listType != LIST_TYPE_ALL_BROADCAST)
        requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).setOnRefreshListener {
            initData(true)
        }
        requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).setOnLoadMoreListener {
            initData(false)
        }
        // applies a two-column grid layout manager to the list
        com.jess.arms.utils.ArmsUtils.configRecyclerView(
            requireView().findViewById<RecyclerView>(com.jalverex.love.R.id.rv_live_broadcast),
            GridLayoutManager(getContext(), 2)
        )
        // Each list type gets its own adapter style and empty layout; the followed and history
        // lists share the same empty layout.
        when (listType) {
            LIST_TYPE_ALL_BROADCAST, LIST_TYPE_SEARCH -> {
                adapter = LiveBroadcastAdapter.createStyle1()
                requireView().findViewById<RecyclerView>(com.jalverex.love.R.id.rv_live_broadcast).setAdapter(adapter)
                if (adapter != null) {
                    adapter!!.setEmptyView(R.layout.layout_nothing_hot_live_broadcast)
                }
            }

            LIST_TYPE_FOLLOWED_BROADCASTER -> {
                adapter = LiveBroadcastAdapter.createStyle3()
                requireView().findViewById<RecyclerView>(com.jalverex.love.R.id.rv_live_broadcast)
                    .setAdapter(adapter)
                if (adapter != null) {
                    adapter!!.setEmptyView(R.layout.layout_nothing_attention_live_broadcast)
                }
            }

            LIST_TYPE_NEARBY_BROADCAST -> {
                adapter = LiveBroadcastAdapter.createStyle2()
                requireView().findViewById<RecyclerView>(com.jalverex.love.R.id.rv_live_broadcast)
                    .setAdapter(adapter)
                if (adapter != null) {
                    adapter!!.setEmptyView(R.layout.layout_nothing_nearby_live_broadcast)
                }
            }

            LIST_TYPE_HISTORY -> {
                adapter = LiveBroadcastAdapter.createStyle4()
                requireView().findViewById<RecyclerView>(com.jalverex.love.R.id.rv_live_broadcast)
                    .setAdapter(adapter)
                if (adapter != null) {
                    adapter!!.setEmptyView(R.layout.layout_nothing_attention_live_broadcast)
                }
            }
        }
        // Passes this fragment, as the OnItemClickListener implementation whose onItemClick handles item taps.
        adapter?.setOnItemClickListener(this)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerLiveBroadcastListComponent.builder()
            .appComponent(appComponent)
            .liveDynamicModule(LiveDynamicModule(this))
            .build()
            .inject(this)
    }

    /**
     * The lazy load always starts with a refresh for the current list type.
     */
    override fun loadData() {
        initData(true)
    }

    /**
     * Sends the load for the current list type to the presenter, passing isRefresh on to choose
     * between a full reload and the next page; the nearby list goes through requestLocation first.
     */
    fun initData(isRefresh: Boolean) {
        when (listType) {
            LIST_TYPE_ALL_BROADCAST -> {
                presenter!!.loadAllLiveBroadcasts(isRefresh)
            }

            LIST_TYPE_NEARBY_BROADCAST -> {
                requestLocation(isRefresh)
            }

            LIST_TYPE_FOLLOWED_BROADCASTER -> {
                presenter!!.loadOngoingList(isRefresh)
            }

            LIST_TYPE_HISTORY -> {
                presenter!!.loadEndedList(isRefresh)
            }

            LIST_TYPE_SEARCH -> {
                presenter!!.searchLiveBroadcasts(keyword, isRefresh)
            }
        }
    }

    /**
     * Releases the location helper and clears the field, so no location callback can reach the
     * presenter after destruction.
     */
    override fun onDestroy() {
        if (locationHelper != null) {
            locationHelper!!.destroy()
        }
        locationHelper = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the refresh and load-more listeners, which call back into this fragment, before
        // the view is torn down.
        requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).setOnRefreshListener(null)
        requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).setOnLoadMoreListener(null)
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
        // Shows the toast only while attached to an activity.
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A refresh replaces the data and an empty result swaps in the search empty layout for the
     * all-broadcast and search lists. A non-refresh appends the page to the current data.
     */
    override fun showLiveList(list: List<LiveBroadcast>, isRefresh: Boolean) {
        if (isRefresh) {
            requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).finishRefresh()
            adapter?.setList(list)

            // After an empty refresh on the all-broadcast or search list, the empty view becomes
            // the search empty layout; for example, a search that returns no items replaces the
            // hot-list empty layout set in initData.
            if (adapter?.data.isNullOrEmpty() &&
                (listType == LIST_TYPE_ALL_BROADCAST || listType == LIST_TYPE_SEARCH)) {
                if (adapter != null) {
                    adapter!!.setEmptyView(R.layout.layout_empty_search)
                }
            }

        } else {
            requireView().findViewById<SmartRefreshLayout>(com.jalverex.love.R.id.refresh_layout).finishLoadMore()
            adapter?.addData(list)
        }
    }

    override fun showLiveStatus(liveStatus: LiveIsLineBean, liveBroadcast: LiveBroadcast) {
        // For a broadcast still live, copies the viewer count and the hide and store fields from
        // the status into the item before handing it on.
        if (liveStatus.inLiving()) {
            liveBroadcast.peopleNumber = liveStatus.viewers
            liveBroadcast.isHide = liveStatus.isHide
            liveBroadcast.isStore = liveStatus.isStore
            liveBroadcast.storeId = liveStatus.storeId

            if (switchMode)
                EventBus.getDefault().post(liveBroadcast, "LIVE_BROADCAST_SWITCH")
            else
                startActivity(
                    LivingActivity.factory.intentForBroadcast(
                        activity!!,
                        liveBroadcast
                    )
                )
        } else {
            // For a broadcast that is no longer live, opens the ended screen with the user id and
            // broadcast id as extras.
            activity?.let {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                    it,
                    OtherLiveEndActivity::class.java, arrayOf(
                        "userId" to liveBroadcast.userId,
                        "liveBroadcastId" to liveBroadcast.liveBroadcastId
                    )
                )
            }
        }
    }

    /**
     * Reuses the current helper when its location is still fresh and loads at once; otherwise it
     * builds a new helper, registers a callback and requests permissions, and the load runs in the
     * callback.
     */
    fun requestLocation(isRefresh: Boolean) {
        if (context != null) {
            // A helper whose location is no longer fresh is destroyed before it is replaced, so at
            // most one helper is held at a time.
            if (locationHelper == null || !locationHelper!!.isLocationFresh()) {
                if (locationHelper != null) {
                    locationHelper!!.destroy()
                }
                locationHelper = LocationHelper(this, errorHandler)
                locationHelper!!.setCallback(object : LocationHelper.LocationCallback {
                    override fun onLocationReceived(location: AMapLocation) {
                        // The callback loads only while isLocating is set and clears it first, so
                        // later location updates do not start further loads for the same request.
                        if (isLocating) {
                            isLocating = false
                            presenter!!.loadNearbyLiveBroadcasts(
                                locationHelper!!.getLatitudeText(), locationHelper!!.getLongitudeText(), isRefresh)
                        }
                    }
                })
                locationHelper!!.requestPermissions()

                isLocating = true
            } else {
                // Clears the flag so that a callback from an earlier request cannot start a second
                // load.
                isLocating = false
                presenter!!.loadNearbyLiveBroadcasts(locationHelper!!.getLatitudeText(), locationHelper!!.getLongitudeText(), isRefresh)
            }
        }
    }

    /**
     * Acts only for the search list and only when given a String: an empty keyword clears the
     * shown list, and any other keyword is stored and loaded as a refresh; for example, "" empties
     * the grid, while "abc" runs a search for "abc".
     */
    override fun setData(data: Any?) {
        if (listType == LIST_TYPE_SEARCH && data is String) {
            this@LiveBroadcastListFragment.keyword = data
            if (this@LiveBroadcastListFragment.keyword.isEmpty()) {
                val recyclerView: RecyclerView? =
                    view?.findViewById(com.jalverex.love.R.id.rv_live_broadcast)
                if (recyclerView != null) {
                    val adapter = recyclerView.getAdapter()
                    if (adapter is LiveBroadcastAdapter) {
                        adapter.setList(null)
                    }
                }
            } else {
                loadData()
            }
        }
    }

    override fun showLoading() {
        // The loading dialog may be null, in which case nothing is shown or dismissed.
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        private const val LIST_TYPE_ALL_BROADCAST = 1
        private const val LIST_TYPE_NEARBY_BROADCAST = 2
        private const val LIST_TYPE_FOLLOWED_BROADCASTER = 3
        private const val LIST_TYPE_HISTORY = 4
        private const val LIST_TYPE_SEARCH = 5

        /**
         * Creates the all-broadcast list without switch mode.
         */
        fun newHotFragment(): LiveBroadcastListFragment {
            return newInstance(LIST_TYPE_ALL_BROADCAST)
        }
        /**
         * Creates the all-broadcast list and sets switchMode on the instance, before
         * initData(Bundle) reads it.
         */
        fun newSwitchFragment(isSwitch : Boolean): LiveBroadcastListFragment {
            val fragment = newInstance(LIST_TYPE_ALL_BROADCAST)
            fragment.switchMode = isSwitch
            return fragment
        }

        fun newNearbyFragment(): LiveBroadcastListFragment {
            return newInstance(LIST_TYPE_NEARBY_BROADCAST)
        }

        fun newFollowFragment(): LiveBroadcastListFragment {
            return newInstance(LIST_TYPE_FOLLOWED_BROADCASTER)
        }

        /**
         * Creates the list of type LIST_TYPE_HISTORY, which loads the ended list through the
         * presenter.
         */
        fun newAttentionFragment(): LiveBroadcastListFragment {
            return newInstance(LIST_TYPE_HISTORY)
        }

        /**
         * Stores the first keyword so the first lazy load searches for it.
         */
        fun newSearchFragment(keyword: String): LiveBroadcastListFragment {
            val fragment = newInstance(LIST_TYPE_SEARCH)
            fragment.keyword = keyword
            return fragment
        }

        /**
         * Sets the list type as a field on the new instance, not in its arguments bundle.
         */
        fun newInstance(type: Int): LiveBroadcastListFragment {
            val fragment = LiveBroadcastListFragment()
            fragment.listType = type
            return fragment
        }
    }


    override fun initView(
        inflater: LayoutInflater,
        count: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, so the fragment manager adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_live_broadcast_list, count, false)
    }
}
