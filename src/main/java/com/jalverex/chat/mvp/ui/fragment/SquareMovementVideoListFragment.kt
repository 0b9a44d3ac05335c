/*
 * Shows a feed of movements either as a vertical, page-by-page video pager (type 3) or as a
 * two-column grid (type 4), chosen by fragmentType when initData builds the RecyclerView adapter.
 * Pull-to-refresh, load-more, empty-view retry and lazy loading all go through
 * presenter.loadMovements; the presenter answers through the MovementDetailView2 callbacks
 * (showDetailList, showMovementDetail, showDetailMovement, showLiveDetail). EventBus subscribers
 * keep the list in step with other screens by matching items on trendsId. In the pager,
 * selectMovement records selectedPosition and selectedMovement, and the comment bar's onSend later
 * uses both. fragmentType must be set by the factory, or restored from saved state, before
 * initData runs, because the adapter setup branches on it.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.customjzvd.MyJzvdStd
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.EventBusMsgRefreshComment
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.UploadMovementInfo
import com.jalverex.chat.mvp.presenter.SquareMovementVideoListPresenter
import com.jalverex.chat.mvp.ui.activity.LiveMainActivity
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity
import com.jalverex.chat.mvp.ui.activity.MovementOtherDetailActivity
import com.jalverex.chat.mvp.ui.activity.MovementTextActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.PublishActivity
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jalverex.chat.mvp.ui.activity.SearchAllActivity
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.activity.SquareAttentionMovementActivity
import com.jalverex.chat.mvp.ui.activity.SquareMovementActivity
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.adapter.MovementVideoTextAdapter
import com.jalverex.chat.mvp.ui.adapter.MovementVideoTextAdapter2
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.ViewPagerLayoutManager
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.di.component2.DaggerSquareMovementVideoListComponent
import app.di.factory.SquareMovementVideoListModule
import app.mvp.contract.MovementDetailView2
import app.user.AppSetPrefs
import app.user.UserPrefs
import app.chat.upload.TextFormatter
import app.chat.upload.UploadManager2
import app.chat.upload.FragmentHelper
import app.game.LetoHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import timber.log.Timber
import kotlinx.android.synthetic.main.fragment_square_movement_video_list.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.jetbrains.anko.startActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import javax.inject.Inject
import com.jalverex.chat.mvp.model.entry.isOpenStore

/**
 * Acts as the presenter's view through MovementDetailView2, and as the listener of its own
 * CommentBarFragment, which reports back through onCancel and onSend.
 */
class SquareMovementVideoListFragment() : BaseLazyLoadFragment<SquareMovementVideoListPresenter>(),
    MovementDetailView2, CommentBarFragment.CommentListener {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Stays -1 until the factory sets it, and comes back from the "type" entry after recreation;
     * only 3 and 4 give rv_movement an adapter.
     */
    private var fragmentType = -1
    /**
     * -1 means no page is selected; selectMovement ignores a position equal to this, so
     * showDetailList resets it to -1 to force page 0 to be reselected after a refresh.
     */
    private var selectedPosition = -1
    /**
     * The item the comment bar's text is sent to in onSend; it is set only by selectMovement, so a
     * comment is only sent once a page has been selected.
     */
    private var selectedMovement: Movement? = null
    private var menuPopup: PopupWindow? = null
    private var giftDialog: GiftBoxDialog? = null
    private var commentBar: CommentBarFragment? = null
    /**
     * Held so that cancelAnimation can stop a running side-bar animation before a new one starts,
     * and again in onDestroyView.
     */
    private var sideBarAnimator: AnimatorSet? = null


    /**
     * Both public creators produce type 3; the type-taking creator is private and only called with
     * 3 here.
     */
    companion object factory {
        /**
         * The square list under the name the main tabs ask for it by.
         */
        fun newInstance() = newDefaultInstance()

        fun newDefaultInstance(): SquareMovementVideoListFragment {
            return newInstance(3)
        }

        /**
         * The type is written straight to the field rather than to arguments, so it survives
         * recreation only through onSaveInstanceState.
         */
        private fun newInstance(type: Int): SquareMovementVideoListFragment {
            val fragment = SquareMovementVideoListFragment()
            fragment.fragmentType = type
            return fragment
        }

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSquareMovementVideoListComponent.builder()
            .appComponent(appComponent)
            .squareVideoListModule(SquareMovementVideoListModule(this)).build().inject(this)
    }

    override fun setData(data: Any?) {
    }

    /**
     * Lazy-load entry point, also reused by the empty view's retry button: it clears any running
     * refresh or load-more indicator, then requests the first page.
     */
    override fun loadData() {
        finishRefreshing()
        initData(true)
    }

    override fun killMyself() {
    }

    override fun showMessage(message: String) {
        activity?.let { act ->
            Toast.makeText(act, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_square_movement_video_list, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same "type" key in initData(Bundle).
        outState.putInt("type", fragmentType)
    }

    override fun initData(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Only runs when there is saved state; a fresh instance keeps the value the factory
            // gave it.
            fragmentType = it.getInt("type")
        }
        // The child fragment manager is emptied before a new comment bar is created, and that bar
        // is only attached later, in showCommentBar.
        FragmentHelper.removeAllFragments(childFragmentManager)
        commentBar = CommentBarFragment.newInstance(this)

        rl_live_broadcast.visibility = View.VISIBLE
        // The upload progress bar is shown while UploadManager2 reports a movement in progress;
        // uploadMovementResult applies the same rule later.
        pb_wait.visibility = if (UploadManager2.getCurrentMovement() == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        context?.let { ctx ->
            refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    initData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData(true)
                }
            })

            when (fragmentType) {
                3 -> {
                    // Pager mode: the page callbacks registered below decide which video plays.
                    val movementLayoutManager = ViewPagerLayoutManager(ctx, RecyclerView.VERTICAL)
                    ArmsUtils.configRecyclerView(rv_movement, movementLayoutManager)
                    val adapter = MovementVideoTextAdapter(ctx)
                    rv_movement.adapter = adapter
                    // Expanded items are collapsed at setup; the "SHRINK" event with code 102 does
                    // the same later.
                    adapter.collapseExpanded()
                    adapter.addChildClickViewIds(
                        R.id.riv_header, R.id.iv_follow, R.id.ll_like,
                        R.id.ll_comment,R.id.ll_gift,R.id.tv_name,R.id.ll_store,R.id.ll_location,R.id.ll_start_comment
                    )
                    // Follow and like clicks only pass the item and its position to the presenter;
                    // the updated state is drawn later through showDetailMovement.
                    adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
                        val movement = adapter.getItem(position)
                        when (view.id) {
                            R.id.riv_header, R.id.tv_name -> {
                                // Tapping your own avatar or name does not open a profile: it
                                // posts ChoiceTabBean(3, 3) under "main_set_choice" and returns
                                // before startActivity.
                                val intent = if (UserPrefs(view.context).userId == movement.userId) {
                                    EventBus.getDefault().post(
                                        ChoiceTabBean(3, 3),
                                        "main_set_choice"
                                    )
                                    return@OnItemChildClickListener
                                } else {
                                    PersonDetailActivity.navigator.createUserIntent(view.context, movement.userId)
                                }
                                startActivity(intent)
                            }
                            R.id.iv_follow -> {
                                // The current follow state picks the opposite action, so each tap
                                // toggles it.
                                if (movement.trendsUserView!!.hadFollowed()) {
                                    presenter!!.unfollowUser(movement, position)
                                } else {
                                    presenter!!.followUser(movement, position)
                                }
                            }
                            R.id.ll_like -> {
                                // fabulous is the current like state; the tap sends the opposite
                                // request.
                                if (movement.fabulous) {
                                    presenter!!.dislikeMovement(movement, position)
                                } else {
                                    presenter!!.likeMovement(movement, position)
                                }
                            }
                            R.id.ll_comment -> {
                                startActivity(
                                    MoreReplayActivity.createIntent(
                                        ctx,
                                        movement.trendsId,
                                        movement.commentCount
                                    )
                                )
                            }
                            R.id.ll_gift -> {
                                showGiftDialog(movement,position)
                            }
                            R.id.ll_store -> {
                                // Own post opens MyShopActivity; for another user, nothing happens
                                // unless trendsUserView is present and isOpenStore is true, and
                                // only then is TAShopActivity opened with the store id.
                                val intent = if (movement.userId == UserPrefs(view.context).userId) {
                                    activity?.startActivity<MyShopActivity>()
                                    return@OnItemChildClickListener
                                } else {
                                    val userView = movement.trendsUserView ?: return@OnItemChildClickListener
                                    if (userView.isOpenStore) {
                                        TAShopActivity.newIntent(
                                            view.context,
                                            userView.storeId!!
                                        )
                                    } else {
                                        return@OnItemChildClickListener
                                    }
                                }
                                startActivity(intent)
                            }
                            R.id.ll_location -> {
                                // A missing address name, latitude or longitude is passed as an
                                // empty string.
                                val intent = MovementOtherDetailActivity.intentFactory.newAreaIntent(
                                    ctx,movement.addressName?:"",
                                    movement.lat?:"",movement.lng?:""
                                )
                                startActivity(intent)
                            }
                            R.id.ll_start_comment -> {
                                showCommentBar()
                            }
                            R.id.tv_content -> {
                                val intent = MovementTextActivity.IntentFactory.createIntentTypeOne(
                                    ctx,
                                    movement
                                )
                                startActivity(intent)
                            }
                        }
                    })
                    movementLayoutManager.setOnPageListener(object :
                        ViewPagerLayoutManager.OnPageChangeListener {
                        // Called on each page change; selectMovement skips it when the page is
                        // already the selected one.
                        override fun onPageSelected(position: Int, isBottom: Boolean) {
                            selectMovement(adapter, position)
                        }

                        override fun onPageRelease(isNext: Boolean, position: Int) {
                            // Only releasing the selected page reaches Jzvd.releaseAllVideos(); releasing a
                            // neighbouring page leaves the current one alone.
                            if (this@SquareMovementVideoListFragment.selectedPosition == position) {
                                Jzvd.releaseAllVideos()
                            }
                        }

                        override fun onInitComplete() {
                        }
                    })
                }
                4 -> {
                    // Grid mode: two columns, with a tap on a card handled separately from taps on
                    // its child views.
                    ArmsUtils.configRecyclerView(rv_movement, GridLayoutManager(ctx, 2))
                    val adapter = MovementVideoTextAdapter2(ctx,true)
                    adapter.addChildClickViewIds(R.id.iv_header_box, R.id.iv_more,R.id.rl_like)
                    adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
                        val movement = adapter.getItem(position)
                        when (view.id) {
                            R.id.iv_header_box -> {
                                if (UserPrefs(view.context).userId == movement.userId) {
                                    EventBus.getDefault().post(
                                        ChoiceTabBean(3, 3),
                                        "main_set_choice"
                                    )
                                } else {
                                    // A user who is live gets a live-status check first; the
                                    // answer arrives in showLiveDetail, which opens either the
                                    // live room or the end screen.
                                    if(movement.inLiving()) {
                                        presenter!!.checkLiveStatus(movement.liveBroadcasVo!!)
                                    }else{
                                        startActivity(
                                            PersonDetailActivity.navigator.createUserIntent(view.context, movement.userId)
                                        )
                                    }
                                }
                            }
                            R.id.iv_more -> {
                                // The menu is shown only on other users' posts, because its single
                                // action is a report.
                                if (UserPrefs(view.context).userId != movement.userId) {
                                    showMovementMenu(view, movement)
                                }
                            }
                            R.id.rl_like ->{
                                if (!movement.fabulous) {
                                    presenter!!.likeMovement(movement, position)
                                } else {
                                    presenter!!.dislikeMovement(movement, position)
                                }
                            }
                        }
                    })
                    // Tapping anywhere else on a grid card opens the video screen for that
                    // movement.
                    adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                        val movement = adapter.getItem(position)
                        startActivity(MovementVideoActivity.createIntent(ctx, movement))
                    })
                    rv_movement.adapter = adapter
                }
            }


        }

        rl_live_broadcast.setOnClickListener { v ->
            startActivity(LiveMainActivity.createIntent(v.context, 1))
        }
        rl_movement.setOnClickListener {
            val intent =
                SquareMovementActivity.navigator.createIntent(it.context, 1)
            startActivity(intent)
        }
        rl_attention.setOnClickListener {
            activity?.startActivity<SquareAttentionMovementActivity>()
        }
        iv_title_operation.setOnClickListener {
            startActivity(PublishActivity.createTypeTwoIntent(it.context))
        }
        // Setting a no-op listener makes the view clickable, so taps on it are taken without any
        // action.
        rl_movement_video.setOnClickListener(EmptyClickListener)
        iv_more.setOnClickListener {
            animateSideBar(ll_side_bar,true)
        }

        // Posted so it runs after layout, once ll_side_bar.width is known; the bar starts hidden
        // by sliding it left by its own width.
        ll_side_bar.post {
            animateSideBar(ll_side_bar,false)
        }
        iv_close.setOnClickListener {
            animateSideBar(ll_side_bar,false)
        }
        ll_store.setOnClickListener {
            startActivity(SearchListActivity.newStoreListIntent(it.context))
        }
        ll_game.setOnClickListener(GameClickListener)
        ll_search.setOnClickListener {
            activity?.startActivity<SearchAllActivity>()
        }
    }

    /**
     * Attaches the bar in the child container, lifts it 49 dp above the keyboard and opens the
     * emoji panel; the result comes back through onSend or onCancel.
     */
    private fun showCommentBar() {
        commentBar?.let {
            FragmentHelper.showFragmentInContainer(childFragmentManager, it)
            context?.let { ctx ->
                it.setKeyboardOffset(ArmsUtils.dip2px(ctx, 49.0f))
            }
            it.showEmojiPanel()
        }

    }

    /**
     * Any earlier popup is closed first, so only one exists at a time; the operation layout's
     * delete item is relabeled as report.
     */
    private fun showMovementMenu(view: View, movement: Movement) {
        dismissPopup()
        activity?.let { act ->
            val popWidth = ArmsUtils.dip2px(act, 126.0f)
            val popHeight = ArmsUtils.dip2px(act, 54.0f)
            val contentView = View.inflate(act, R.layout.popup_widow_movement_operation, null)
            val tv_delete = contentView.findViewById<TextView>(R.id.tv_delete)
            tv_delete.text = getString(R.string.report)
            contentView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                dismissPopup()
                val intent = ReportActivity.createReportIntentType4(act, movement.userId, movement.trendsId)
                startActivity(intent)
            }
            menuPopup = PopupWindow(act).apply {
                width = popWidth
                height = popHeight
                setContentView(contentView)
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        act,
                        R.drawable.shape_ffffff_bg_5dp_radius
                    )
                )
                elevation = ArmsUtils.dip2px(act, 5.0f).toFloat()
                // Outside-touchable plus focusable lets a tap outside, or the back key, close the
                // popup.
                isOutsideTouchable = true

                isFocusable = true

                // Clipping is off so the popup can extend past the screen edge after the negative
                // x offset.
                isClippingEnabled = false
                update()
            }
            // The x offset of -popWidth puts the popup's right edge at the anchor's left edge; the
            // y offset of -height + paddingTop moves it from below the anchor up to its top, e.g.
            // a 60 px anchor with 10 px top padding gives -50, so the popup starts 10 px below the
            // anchor's top.
            menuPopup?.showAsDropDown(view, -popWidth, -view.height + view.paddingTop)

        }
    }

    /**
     * The movement and position captured when the dialog opens are the ones the chosen gift is
     * sent for, even if the pager moves on.
     */
    private fun showGiftDialog(movement: Movement, position: Int) {
        dismissGiftDialog()
        giftDialog = GiftBoxDialog.newInstance(1).apply {
            setListener(object :GiftBoxDialog.GiftSelectListener{
                override fun onGiftSelected(gift: Gift) {
                    presenter?.sendGift(gift.giftId,movement,position)
                }
            })
        }
        giftDialog?.showDialog(childFragmentManager)
    }

    /**
     * Uses the latitude and longitude stored in AppSetPrefs, or empty strings when they are
     * absent; nothing is requested while the fragment has no context or presenter.
     */
    private fun initData(isRefresh: Boolean) {
        context?.let { mainContext ->
            val appSetPrefs = AppSetPrefs(mainContext)
            presenter?.loadMovements(
                appSetPrefs.latitude ?: "", appSetPrefs.longitude ?: "",
                fragmentType, isRefresh
            )
        }
    }


    /**
     * Skips empty data and repeated positions, then records the new selection and asks the
     * presenter for fresh details of its trendsId.
     */
    private fun selectMovement(adapter: MovementVideoTextAdapter, position: Int) {
        if (adapter.data.isNullOrEmpty()) return
        if (selectedPosition == position) return
        selectedPosition = position
        selectedMovement = adapter.getItem(selectedPosition)
        presenter?.loadTrendsInfo(selectedMovement!!.trendsId)
        // Playback only starts while the fragment is visible and the page's view holder is laid
        // out; otherwise no video is started.
        if (!isHidden) {
            val view = rv_movement?.findViewHolderForAdapterPosition(selectedPosition)?.itemView
            view?.findViewById<MyJzvdStd>(R.id.jz_player)?.startVideo()
        }
    }

    /**
     * Animation, popup and gift dialog are torn down before super so that none of them outlives
     * the views it uses.
     */
    override fun onDestroyView() {
        cancelAnimation()
        dismissPopup()
        dismissGiftDialog()
        super.onDestroyView()
    }

    private fun dismissPopup() {
        menuPopup?.dismiss()
        menuPopup = null
    }

    private fun dismissGiftDialog() {
        // dismissAllowingStateLoss lets this run even after the state has been saved, for example
        // during onDestroyView.
        giftDialog?.dismissAllowingStateLoss()
        giftDialog = null
    }

    /**
     * Only the pager adapter is updated here. A refresh replaces the list and, when it is not
     * empty, selects page 0 after 200 ms, giving the RecyclerView time to lay out before the
     * holder lookup; an empty refresh shows the empty view, and a load-more appends.
     */
    override fun showDetailList(data: List<Movement>, isRefresh: Boolean) {
        finishRefreshing()
        rv_movement?.adapter?.let {
            if (it is MovementVideoTextAdapter) {
                if (isRefresh) {
                    it.setList(data)
                    if (data.isNotEmpty()) {
                        rv_movement.postDelayed({
                            selectedPosition = -1
                            selectMovement(it, 0)
                        }, 200)
                    } else {
                        showEmptyView()
                    }
                } else {
                    it.addData(data)
                }
            }
        }
    }

    /**
     * Copies the new values into the list's own object for the same trendsId with cloneTo, then
     * redraws that page; a movement not in the list is ignored.
     */
    override fun showMovementDetail(movement: Movement) {
        rv_movement?.adapter?.let { adapter ->
            val list = (adapter as MovementVideoTextAdapter).data
            val findMovement = list.find { it.trendsId == movement.trendsId }
            findMovement?.let {
                    val findPosition = list.indexOf(it)
                    movement.cloneTo(it)
                    showDetailMovement(movement,findPosition)
            }

        }
    }


    /**
     * Updates only the views of an item currently laid out by the pager's layout manager, without
     * notifying the adapter; in grid mode, or when the item is off screen, nothing changes.
     */
    override fun showDetailMovement(movement: Movement, position: Int) {
        rv_movement?.layoutManager?.let { layoutManager ->
            if (layoutManager is ViewPagerLayoutManager) {
                val view = layoutManager.findViewByPosition(position)
                view?.let { itemView ->
                    val followView = itemView.findViewById<ImageView>(R.id.iv_follow)
                    followView?.let {
                        it.setImageResource(
                            when {
                                // A null trendsUserView sets resource 0, which clears the icon.
                                movement.trendsUserView == null -> 0
                                movement.trendsUserView!!.hadFollowed() -> R.mipmap.icon_followed
                                else -> R.mipmap.icon_un_followed
                            }
                        )
                    }
                    // The follow button is hidden on the current user's own posts.
                    followView!!.visibility =
                        if (UserPrefs(itemView.context).userId == movement.userId) View.GONE else View.VISIBLE

                    itemView.findViewById<ImageView>(R.id.iv_like)?.let {
                        it.setImageResource(if (movement.fabulous) R.mipmap.like_big else R.mipmap.un_like_big)

                    }
                    itemView.findViewById<TextView>(R.id.tv_like_count)?.let {
                        // All three counts are formatted by TextFormatter.formatWanWithUnit with 1
                        // and "w"; a null gift amount is passed as an empty string.
                        it.text = TextFormatter.formatWanWithUnit(
                            movement.fabulousCount.toString(),
                            1,
                            "w"
                        )
                    }
                    itemView.findViewById<TextView>(R.id.tv_gift_count)?.let {
                        it.text = TextFormatter.formatWanWithUnit(movement.giftAmount?:"", 1, "w")
                    }

                    itemView.findViewById<TextView>(R.id.tv_comment_count)?.let {
                        it.text = TextFormatter.formatWanWithUnit(movement.commentCount.toString(), 1, "w")
                    }

                }
            }
        }
    }

    /**
     * Answer to checkLiveStatus: while the user is live, viewer count, hide flag and store fields
     * from the status are copied onto the broadcast before the live room is opened; otherwise the
     * end screen gets userId and liveBroadcastId extras.
     */
    override fun showLiveDetail(liveIsLineBean: LiveIsLineBean, liveBroadcast: LiveBroadcast) {
        context?.let { ctx ->
            if (liveIsLineBean.inLiving()) {
                liveBroadcast.peopleNumber = liveIsLineBean.viewers
                liveBroadcast.isHide = liveIsLineBean.isHide
                liveBroadcast.isStore = liveIsLineBean.isStore
                liveBroadcast.storeId = liveIsLineBean.storeId
                startActivity(LivingActivity.createIntent(ctx, liveBroadcast))
            } else {
                activity?.startActivity<OtherLiveEndActivity>(
                    "userId" to liveBroadcast.userId,
                    "liveBroadcastId" to liveBroadcast.liveBroadcastId
                )
            }
        }
    }

    /**
     * The detail is reloaded only when the trendsId belongs to an item in the current list; the
     * reply comes back through showMovementDetail.
     */
    @Subscriber(tag = "REFRESH_MOVEMENT")
    fun refreshMovement(trendsId: String) {
        Timber.d("trendsId:$trendsId")
        rv_movement?.adapter?.let {
            (it as BaseSuperAdapter<*,*>).run{
                val find = data.find { movement -> (movement as Movement).trendsId == trendsId }
                Timber.d("find:$find")
                find?.let {
                    presenter?.loadMovementDetail(trendsId)
                }
            }
        }
    }

    /**
     * Sets the new comment count on the matching item in place, then redraws that page if it is on
     * screen.
     */
    @Subscriber(tag = "REFRESH_MOVEMENT_COMMENT_COUNT")
    fun updateMovementCount(msg: EventBusMsgRefreshComment) {
        rv_movement?.adapter?.let {
            @Suppress("UNCHECKED_CAST")
            (it as BaseSuperAdapter<Movement, BaseViewHolder>).run {
                val find = data.find { movement -> movement.trendsId == msg.trendsId }
                Timber.d("find:$find")
                find?.let {
                    find.commentCount = msg.commentCount
                    showDetailMovement(find,data.indexOf(find))
                }
            }
        }
    }

    /**
     * Only code 102 collapses expanded items, and only in the pager adapter; other codes are
     * ignored.
     */
    @Subscriber(tag = "SHRINK")
    fun shrink(code: Int) {
        if (code != 102) {
            return
        }
        rv_movement?.adapter?.let {
            if(it is MovementVideoTextAdapter) {
                it.collapseExpanded()
            }
        }
    }

    @Subscriber(tag = "UPLOAD_MOVEMENT_START")
    fun uploadMovementStart(info: UploadMovementInfo) {

        // Any upload start shows the bar; hiding it is left to uploadMovementResult.
        pb_wait?.visibility = View.VISIBLE
    }

    @Subscriber(tag = "UPLOAD_MOVEMENT_RESULT")
    fun uploadMovementResult(info: UploadMovementInfo) {
        // The bar stays visible after a result if UploadManager2 still reports a movement in
        // progress.
        pb_wait?.visibility =
            if (UploadManager2.getCurrentMovement() == null) View.GONE else View.VISIBLE
    }

    /**
     * Hides the comment bar without detaching it, so showCommentBar can show the same instance
     * again.
     */
    override fun onCancel() {
        commentBar?.let {
            FragmentHelper.hideFragment(childFragmentManager, it)
        }
    }

    override fun onSend(content: String, emojis: List<String>) {
        // The bar is hidden first; a comment is sent only if a page has been selected, targeting
        // selectedMovement at selectedPosition with a mutable copy of the emoji list.
        onCancel()
        selectedMovement?.let {
            presenter!!.addComment(content, emojis.toMutableList(), "", it, selectedPosition)
        }

    }

    private fun finishRefreshing() {
        // Both indicators are finished whichever one is running, so a single call covers refresh
        // and load-more.
        refresh_layout?.finishLoadMore()
        refresh_layout?.finishRefresh()
    }

    /**
     * Showing slides the bar from -width to 0 while fading from 0 to 1 over 100 ms; hiding
     * reverses this, e.g. a 200 px bar ends at translationX -200 with alpha 0. iv_more is hidden
     * while the bar is open.
     */
    private fun animateSideBar(sideBar: View, show: Boolean) {
        // Any running animation is stopped first so that two sets never drive the same properties
        // at once.
        cancelAnimation()
        val fromA = if (show) 0.0f else 1.0f
        val toA = if (show) 1.0f else 0.0f

        val alphaAnimator = ObjectAnimator.ofFloat(sideBar, "alpha", fromA, toA)
        val translationXAnimator = ObjectAnimator.ofFloat(
            sideBar, "translationX",
            if (show) -sideBar.width.toFloat() else 0.0f,
            if (show) 0.0f else -sideBar.width.toFloat()
        )

        sideBarAnimator = AnimatorSet().also {
            it.duration = 100
            it.interpolator = LinearInterpolator()
            it.playTogether(
                alphaAnimator,
                translationXAnimator
            )
            it.start()
        }
        iv_more?.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    private fun cancelAnimation() {
        sideBarAnimator?.let {
            // Listeners are removed along with the cancel, and the field is cleared, so a stopped
            // set is not reused.
            it.cancel()
            it.removeAllListeners()
        }
        sideBarAnimator = null
    }

    /**
     * 空白网络异常View
     */
    private fun showEmptyView() {
        // The retry button calls loadData again; the view is installed only when the adapter is a
        // BaseSuperAdapter.
        rv_movement?.adapter?.let { adapter ->
            val errorOrEmptyView = View.inflate(context, R.layout.layout_empty_net_error, null)
            errorOrEmptyView.findViewById<TextView>(R.id.tv_operation)?.let {
                it.setOnClickListener {
                    loadData()
                }
            }
            if (adapter is BaseSuperAdapter<*,*>) {
                adapter.setEmptyView(errorOrEmptyView)
            }
        }
    }

    /**
     * Stateless object that makes a view take clicks while doing nothing with them.
     */
    object EmptyClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
        }

    }

    /**
     * Opens the game center through LetoHelper, using the clicked view's context.
     */
    object GameClickListener : View.OnClickListener{
        override fun onClick(v: View) {
            LetoHelper.openGameCenter(v.context)
        }

    }

}
