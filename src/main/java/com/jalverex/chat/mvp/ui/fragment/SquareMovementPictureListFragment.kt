/*
 * Shows a refreshable, pageable feed of Movement items in one of six modes chosen by type, which
 * is set by the companion factories and restored from saved state. initData(Bundle) uses type to
 * pick the layout manager, the adapter and the click handling. loadData and initData(Boolean) use
 * it to pick which presenter query to run. Every mode except search (4) and topic (5) needs
 * coordinates first, so loadData may run a LocationHelper and load only from its callback. The
 * presenter answers through the MovementFeedView callbacks below, which all read the adapter
 * currently set on rv_movement.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di.component2.DaggerSquareMovementPictureListComponent
import app.di.factory.SquareMovementPictureListModule
import app.image.ImageLoader
import app.map.location.LocationHelper
import app.mvp.contract.MovementFeedView
import app.user.UserPrefs
import app.user.getUserId
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.TrendsAppendix
import com.jalverex.chat.mvp.presenter.SquareMovementPictureListPresenter
import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jalverex.chat.mvp.ui.adapter.MovementPictureTextAdapter
import com.jalverex.chat.mvp.ui.adapter.MovementPictureTextAdapter2
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_square_movement_picture_list.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SquareMovementPictureListFragment : BaseLazyLoadFragment<SquareMovementPictureListPresenter>(), MovementFeedView {

    /**
     * Display and query mode, from 0 to 5. 1 is the linear list, 0 and 2 are grids, 3 is area, 4
     * is search and 5 is topic. Any value other than 3, 4 or 5 queries nearby movements.
     */
    private var type: Int = 0
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    /**
     * Created by loadData only when coordinates are missing. It is destroyed in its own callback
     * and again in onDestroy.
     */
    private var locationHelper: LocationHelper? = null
    private var bottomDialog: BottomOperationDialog? = null
    //礼物弹窗
    private var giftDialog: GiftBoxDialog? = null
    /**
     * Set only by newForAddress and read only for type 3. Null is sent to the presenter as "".
     */
    private var addressName: String? = null
    /**
     * Decimal strings filled by the location callback. While null, every query receives "" through
     * getLatitudeOrEmpty or getLongitudeOrEmpty.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Search text for type 4. It is replaced by setData, and initData skips the query while it is
     * empty.
     */
    private var key: String = ""
    /**
     * Topic id for type 5, set only by newForTopic.
     */
    private var topicId: String = ""

    /**
     * The id is used as an adapter position, so only the row at that index is rebound.
     */
    override fun setCount(id: Int) {
        rv_movement?.adapter?.notifyItemChanged(id)
    }

    override fun killMyself() {

    }

    /**
     * 初始化控件
     */
    override fun initData(savedInstanceState: Bundle?) {
        // A saved type overrides the one set by the factory, so a recreated fragment keeps its
        // mode.
        savedInstanceState?.let {
            type = it.getInt("type")
        }
        // A pull-to-refresh runs a refreshing query. A load-more sends refresh = false, and
        // showMovementList then appends the page instead of replacing the list.
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData(false)
            }
        })
        // Without a context no adapter is attached, and the later list callbacks find
        // rv_movement.adapter null and do nothing.
        context?.let { context ->
            when (type) {
                1 -> {
                    // Type 1 is the only mode with a single-column linear list and
                    // MovementPictureTextAdapter.
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_movement, LinearLayoutManager(context))
                    val adapter = MovementPictureTextAdapter(context)
                    rv_movement.adapter = adapter


                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        startActivity(MovementPictureActivity.newMovementIntent(context, item!!))
                    }


                    // Child clicks reach setOnItemChildClickListener's listener only for the view ids registered here.
                    adapter.addChildClickViewIds(R.id.riv_header, R.id.iv_store, R.id.iv_more,R.id.ll_comment_count,R.id.ll_like_count,R.id.ll_gift_count)
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        when (view.id) {
                            R.id.iv_more -> {
                                showMovementMenu(item!!)
                            }
                            R.id.iv_store -> {
                                // The row's author is compared with the stored user id to choose
                                // between the user's own shop and the author's shop.
                                val selfId = UserPrefs(view!!.context).getUserId()
                                if (item!!.userId == selfId) {
                                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, MyShopActivity::class.java, arrayOf<Pair<String, Any?>>())
                                } else {
                                    // trendsUserView is asserted non-null for other users' rows. A
                                    // missing storeId is passed as "".
                                    val trendsUserViewBean = item.trendsUserView!!
                                    val storeId = trendsUserViewBean.storeId ?: ""
                                    context.startActivity(TAShopActivity.newIntent(context,storeId))
                                }
                            }
                            R.id.banner -> {
                                val list = item!!.trendsAppendixList
                                if (!list.isNullOrEmpty()) {
                                    openMediaList(list)
                                }
                            }
                            R.id.ll_comment_count ->{
                                startActivity(
                                    MoreReplayActivity.createIntent(context, item!!.trendsId, item!!.commentCount)
                                )
                            }
                            R.id.ll_gift_count ->{
                                showGiftDialog(item!!,position)
                            }
                            R.id.ll_like_count ->{
                                // fabulous is the current like state of the row, so a tap toggles
                                // it. The row position goes along so the presenter can address
                                // that row.
                                if (item!!.fabulous){
                                    presenter?.dislikeMovement(item,position)
                                }else{
                                    presenter?.likeMovement(item,position)
                                }
                            }
                            R.id.riv_header -> {
                                item!!
                                // Tapping one's own avatar does not open a profile. It posts
                                // ChoiceTabBean(3, 3) under "main_set_choice" instead.
                                if (item.userId == UserPrefs(view.context).getUserId()) {
                                    EventBus.getDefault().post(ChoiceTabBean(3, 3), "main_set_choice")
                                } else {
                                    startActivity(PersonDetailActivity.createUserIntent(context, item.userId))
                                }
                            }
                        }
                    }

                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        startActivity(MovementPictureActivity.newMovementIntent(context, item!!))
                    }
                }
                2 -> {
                    // The 3.5dp side padding, converted to pixels, is shared by all grid modes (0,
                    // 2, 3, 4, 5).
                    val space = com.jess.arms.utils.ArmsUtils.dip2px(context, 3.5f)
                    rv_movement.setPadding(space, 0, space, 0)
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_movement, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                    // Type 2 uses the distance adapter factory, while types 0, 3, 4 and 5 use
                    // likeAdapter.
                    val adapter = MovementPictureTextAdapter2.distanceAdapter(context)
                    rv_movement.adapter = adapter

                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        startActivity(MovementPictureActivity.newMovementIntent(context, item!!))
                    }

                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        when (view.id) {
                            R.id.iv_picture -> {
                                val list = item!!.trendsAppendixList
                                if (!list.isNullOrEmpty()) {
                                    openMediaList(list)
                                }
                            }
                        }
                    }
                }
                // Area, search and topic lists share the display-mode grid. Only these call switchToDistanceMode,
                // and an item click opens MovementVideoActivity rather than the picture screen.
                3, 4, 5 -> {
                    val space = com.jess.arms.utils.ArmsUtils.dip2px(context, 3.5f)
                    rv_movement.setPadding(space, 0, space, 0)
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_movement, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                    val adapter = MovementPictureTextAdapter2.likeAdapter(context)
                    // Called before the adapter is attached, so the first bind already uses
                    // distance mode.
                    adapter.switchToDistanceMode()
                    rv_movement.adapter = adapter

                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        startActivity(MovementVideoActivity.createIntent(context, item!!))
                    }

                    adapter.addChildClickViewIds(R.id.ll_operation)
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        when (view.id) {
                            R.id.ll_operation -> {
                                if (item!!.fabulous) {
                                    presenter?.dislikeMovement(item, position)
                                } else {
                                    presenter?.likeMovement(item, position)
                                }
                            }
                        }
                    }
                }
                // Type 0 uses the same grid without switchToDistanceMode, and an item click opens
                // MovementPictureActivity.
                0 -> {
                    val space = com.jess.arms.utils.ArmsUtils.dip2px(context, 3.5f)
                    rv_movement.setPadding(space, 0, space, 0)
                    com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_movement, StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                    val adapter = MovementPictureTextAdapter2.likeAdapter(context)
                    rv_movement.adapter = adapter

                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        startActivity(MovementPictureActivity.newMovementIntent(context, item!!))
                    }

                    adapter.addChildClickViewIds(R.id.ll_operation)
                    adapter.setOnItemChildClickListener { _, view, position ->
                        val item = adapter.getItem(position)
                        when (view.id) {
                            R.id.iv_picture -> {
                                val list = item!!.trendsAppendixList
                                if (!list.isNullOrEmpty()) {
                                    openMediaList(list)
                                }
                            }
                            R.id.ll_operation -> {
                                if (item!!.fabulous) {
                                    presenter?.dislikeMovement(item, position)
                                } else {
                                    presenter?.likeMovement(item, position)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the shared layout that holds refresh_layout and rv_movement. initData(Bundle) uses
     * both.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_movement_picture_list, container, false)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // The module is given this fragment, and injection fills rxErrorHandler, which loadData
        // passes to LocationHelper.
        DaggerSquareMovementPictureListComponent.builder()
            .appComponent(appComponent)
            .squareMovementPictureListModule(SquareMovementPictureListModule(this))
            .build()
            .inject(this)
    }

    /**
     * Runs the first load of the lazy fragment. setData also calls it again for a new search key.
     */
    override fun loadData() {
        // Stops any header or footer indicator still running before a new first page is requested.
        finishRefresh()
        // Search and topic queries take no coordinates, so they load at once.
        if (type == 4 || type == 5) {
            initData(true)
        } else {
            // Both coordinates must be non-empty. Take type 0 with none yet: the helper is
            // started, its callback stores, for example, "31.2" and "121.4", and initData(true)
            // then calls loadNearbyMovements("31.2", "121.4", 0, true).
            if (getLatitudeOrEmpty().isNotEmpty() && getLongitudeOrEmpty().isNotEmpty()) {
                initData(true)
            } else {
                //没有经纬度时先定位，定位成功后再加载
                locationHelper?.destroy()
                // Any earlier helper is destroyed on the line above, so a repeated loadData keeps
                // only one helper and callback.
                locationHelper = LocationHelper(this, rxErrorHandler)
                locationHelper?.setCallback { location ->
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()
                    // The helper is released after the first fix so later fixes do not trigger
                    // more loads.
                    locationHelper?.destroy()
                    initData(true)
                }
                locationHelper?.requestPermissions()
            }
        }
    }

    /**
     * refresh = true asks for the first page, and false asks for the next one. The type picks the
     * presenter query.
     */
    private fun initData(refresh: Boolean) {
        when (type) {
            // The area query sends the address name together with the current coordinates.
            3 -> presenter?.loadAreaMovements(addressName ?: "", getLatitudeOrEmpty(), getLongitudeOrEmpty(), refresh)
            4 -> {
                if (key.isNotEmpty()) {
                    presenter?.searchMovements(key, refresh)
                }
            }
            5 -> {
                // The topic id is sent even when it is empty. Only the search mode checks its
                // input.
                presenter?.loadTopicMovements(topicId, refresh)
            }
            else -> presenter?.loadNearbyMovements(getLatitudeOrEmpty(), getLongitudeOrEmpty(), type, refresh)
        }
    }

    override fun setData(data: Any?) {
        // Only the search fragment reacts to setData, and only to a String. An empty key does not
        // query and passes null to the adapter through setList. A non-empty key reruns loadData, which
        // for type 4 goes straight to a refreshing initData.
        if (type == 4) {
            if (data is String) {
                this.key = data
                if (key.isEmpty()) {
                    rv_movement?.adapter?.let {
                        if (it is BaseMultiItemQuickAdapter<*, *>) {
                            it.setList(null)
                        }
                    }
                } else {
                    loadData()
                }
            }
        }
    }

    /**
     * The presenter's answer for both refreshes and page loads. It ends both indicators first, so
     * a failed or empty page does not leave the spinner running.
     */
    override fun showMovementList(movements: List<Movement>, isRefresh: Boolean) {
        finishRefresh()
        rv_movement?.adapter?.let {
            // Every mode's adapter is treated as a BaseMultiItemQuickAdapter of Movement.
            @Suppress("UNCHECKED_CAST")
            it as BaseMultiItemQuickAdapter<Movement, BaseViewHolder>
            // On refresh the adapter gets the list through setList, and layout_empty_search is set
            // whenever its data is then null or empty. Otherwise the page is handed to addData.
            if (isRefresh) {
                it.setList(movements)
                val d = it.data
                if (d.isNullOrEmpty()) {
                    it.setEmptyView(R.layout.layout_empty_search)
                }
            } else {
                // An empty page appends nothing, and no empty view is set on this path.
                it.addData(movements)
            }
        }
    }

    /**
     * Replaces the first row whose trendsId matches with the fresh Movement. An id not in the list
     * is ignored.
     */
    override fun showMovementItem(movement: Movement) {
        rv_movement?.adapter?.let {
            @Suppress("UNCHECKED_CAST")
            it as BaseMultiItemQuickAdapter<Movement, BaseViewHolder>
            val find = it.data.find {
                it.trendsId == movement.trendsId
            }
            if (find != null) {
                // setData replaces the item in place at the index found, so the rest of the list
                // keeps its positions.
                it.setData(it.data.indexOf(find), movement)
            }
        }
    }

    /**
     * 用于显示加载框
     */
    override fun showLoading() {
        // loadingDialog comes from the base class. The safe call skips it when it is null.
        loadingDialog?.show()
    }

    /**
     * 用于取消加载框
     */
    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(text: String) {
        activity?.let {
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The location helper is released here as well, because the callback destroys it only after a
     * fix has arrived.
     */
    override fun onDestroy() {
        locationHelper?.destroy()
        locationHelper = null
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Both dialogs are dismissed and their references cleared before the view is destroyed.
        dismissGiftDialog()
        dismissBottomDialog()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "type", which is the key initData(Bundle) reads back.
        outState.putInt("type", type)
    }

    /**
     * An EventBus subscriber under the tag "REFRESH_MOVEMENT". It asks the presenter to reload a
     * movement only when that trendsId is already in this list.
     */
    @Subscriber(tag = "REFRESH_MOVEMENT")
    fun updateMovement(trendsId: String) {
        timber.log.Timber.d("trendsId:$trendsId")
        rv_movement?.adapter?.let {
            @Suppress("UNCHECKED_CAST")
            it as BaseMultiItemQuickAdapter<Movement, BaseViewHolder>
            val find = it.data.find {
                it.trendsId == trendsId
            }
            timber.log.Timber.d("find:$find")
            if (find != null) {
                // Only the id is sent. This method does not update the row itself.
                presenter?.loadMovement(trendsId)
            }
        }
    }

    /**
     * Replaces any open bottom menu with a new one for this movement.
     */
    private fun showMovementMenu(bean: Movement) {
        dismissBottomDialog()
        context?.let { context ->
            //底部弹窗
            bottomDialog = BottomOperationDialog.createNotInterestedAndReport(context, object : BottomOperationDialog.OnOperationListener {
                override fun onItemClick(view: View, position: Int) {
                    // Option 0 sends the movement id to presenter.reportMovement. Option 1 opens
                    // ReportActivity with both the author id and the movement id.
                    when (position) {
                        0 -> {
                            presenter.reportMovement(bean.trendsId)
                        }
                        1 -> {
                            startActivity(ReportActivity.createReportIntentType4(context, bean.userId, bean.trendsId))
                        }
                    }
                }
            })
            // Shown through childFragmentManager, so the dialog belongs to this fragment.
            bottomDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * Each factory fixes the mode and, where one is needed, its query input before the fragment is
     * attached.
     */
    companion object FACTORY {

        /*
         * The three square tabs under the names the square pages call them by.
         */
        fun newInstance() = newTypeZero()

        /**
         * The second and third square tabs map to types 1 and 2.
         */
        fun newSecondLabelInstance() = newTypeOne()

        fun newThirdLabelInstance() = newTypeTwo()

        /**
         * Sets type on the new instance. onSaveInstanceState later keeps it across recreation.
         */
        private fun newWithType(type: Int): SquareMovementPictureListFragment {
            return SquareMovementPictureListFragment().apply {
                this.type = type
            }
        }

        fun newTypeZero(): SquareMovementPictureListFragment {
            return newWithType(0)
        }

        fun newTypeOne(): SquareMovementPictureListFragment {
            return newWithType(1)
        }

        fun newTypeTwo(): SquareMovementPictureListFragment {
            return newWithType(2)
        }

        /**
         * Type 3 also needs coordinates, so loadData will still locate the device before the area
         * query.
         */
        fun newForAddress(addressName: String): SquareMovementPictureListFragment {
            return newWithType(3).apply {
                this.addressName = addressName
            }
        }

        /**
         * Type 4 starts with this key, and setData can replace it later.
         */
        fun newForKey(key: String): SquareMovementPictureListFragment {
            return newWithType(4).apply {
                this.key = key
            }
        }

        fun newForTopic(topicId: String): SquareMovementPictureListFragment {
            return newWithType(5).apply {
                this.topicId = topicId
            }
        }
    }

    /**
     * Both calls are made because the same callback ends either a refresh or a load-more.
     */
    private fun finishRefresh() {
        refresh_layout?.finishLoadMore()
        refresh_layout?.finishRefresh()
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved, as it can during onDestroyView.
     */
    private fun dismissBottomDialog() {
        bottomDialog?.dismissAllowingStateLoss()
        bottomDialog = null
    }


    /**
     * The list is copied into an ArrayList for the intent factory.
     */
    private fun openMediaList(list: List<TrendsAppendix>) {
        context?.let { context ->
            startActivity(ShowMediaActivity.createTrendsIntent(context, ArrayList(list)))
        }
    }

    /**
     * These getters turn a missing coordinate into "", which is what loadData tests for.
     */
    private fun getLatitudeOrEmpty(): String {
        return latitude ?: ""
    }

    private fun getLongitudeOrEmpty(): String {
        return longitude ?: ""
    }

    /**
     * Opens a gift picker for one row. The selected gift's id is sent together with the row's
     * Movement and position.
     */
    private fun showGiftDialog(item: Movement, position: Int) {
        dismissGiftDialog()
        // GiftBoxDialog is created with the argument 1, and its listener captures item and
        // position at tap time.
        giftDialog = GiftBoxDialog.newInstance(1).apply {
            setGiftSelectListener(object : GiftBoxDialog.GiftSelectListener {
                override fun onGiftSelected(gift: Gift) {
                    //礼物点击
                    presenter?.sendGift(gift.giftId, item,position)
                }
            })
        }
        // giftDialog was assigned on the line above, so the assertion holds here.
        ImageLoader.showDialog(this, giftDialog!!)
    }
    /**
     * Called before each new gift dialog and from onDestroyView, so at most one gift dialog is
     * referenced at a time.
     */
    private fun dismissGiftDialog(){
        giftDialog?.dismissAllowingStateLoss()
        giftDialog = null
    }
}
