/*
 * Shows the signed-in user's profile page: header, counters, balance, a grid of shortcuts and
 * optional game, novel and live-broadcast sections. Cached profile values from UserPrefs are drawn
 * first, then the presenter is asked to reload, and showUserInfo redraws the header from UserPrefs
 * and rebuilds the three sections. Taps either open a screen directly or go through the presenter,
 * which answers through view callbacks such as setRefreshing, showBanks, showFollowState and
 * showLiveStatus. Pull-to-refresh and scroll listeners share scrollOffset and titleScrollY to move
 * the top background and fade the title bar. Changing the avatar runs from a chooser dialog
 * through a media-select event and MediaUploader to the presenter's saveMedia and back into
 * showMedia.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.DaggerMeComponentImpl
import app.di.factory.MeModule
import app.image.ImageLoader
import app.mvp.contract.MediaView
import app.injection.activity.MediaSelectIntents
import app.chat.media.MediaUploader
import app.user.UserPrefs
import app.user.isStore
import app.chat.upload.AppUtils
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper
import app.game.LetoHelper
import com.jalverex.love.R
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.MeOperation
import com.jalverex.chat.mvp.model.entry.MePlateGame
import com.jalverex.chat.mvp.model.entry.MePlateLiveBroadcast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import com.jalverex.chat.mvp.presenter.MePresenter
import com.jalverex.chat.mvp.ui.activity.AccessActivity
import com.jalverex.chat.mvp.ui.activity.BalanceActivity
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.DressUpActivity
import com.jalverex.chat.mvp.ui.activity.GiftWallActivity
import com.jalverex.chat.mvp.ui.activity.LiveAgreementActivity
import com.jalverex.chat.mvp.ui.activity.LiveMainActivity
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.MyFansActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jalverex.chat.mvp.ui.activity.NovelActivity
import com.jalverex.chat.mvp.ui.activity.NovelDetailActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.SetActivity
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jalverex.chat.mvp.ui.activity.WalletActivity
import com.jalverex.chat.mvp.ui.adapter.MeOperationAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateGameAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateLiveBroadcastAdapter
import com.jalverex.chat.mvp.ui.adapter.MePlateNovelAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.MyTopImageView
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R as LoveR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.ui.fragment.base.getPresenter
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog
import com.jalverex.chat.widget.setSurplusHeight

/**
 * Acts as the MVP view for MePresenter, as the media upload listener, and as the click handler for
 * both plain views and the shortcut grid adapter.
 */
class MeFragment : BaseLazyLoadFragment<MePresenter>(), MediaView, View.OnClickListener,
    OnItemClickListener, MediaUploader.UploadListener {

    /**
     * Filled by Dagger in setupFragmentComponent; being lateinit, using any of the four adapters
     * before injection throws.
     */
    @Inject
    lateinit var meOperationAdapter: MeOperationAdapter

    @Inject
    lateinit var gameAdapter: MePlateGameAdapter

    @Inject
    lateinit var novelAdapter: MePlateNovelAdapter

    @Inject
    lateinit var liveBroadcastAdapter: MePlateLiveBroadcastAdapter

    /**
     * Avatar source chooser; dismissImageDialog clears it, so a fresh one is built on every
     * showImageDialog call.
     */
    private var choiceImageDialog: ChoiceImageOperationDialog? = null

    /**
     * Created in initData and released in onDestroyView, so it only exists while the fragment has
     * a view.
     */
    private var mediaUploader: MediaUploader? = null

    /**
     * Builds the Dagger component with a MeModule wrapping this fragment and injects the four
     * adapters; it must run before setupLists reads them.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeComponentImpl.builder()
            .appComponent(appComponent)
            .module(MeModule(this))
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {

    }

    /**
     * Passes true, while the two event-bus subscribers reload with false; pull-to-refresh also
     * lands here.
     */
    override fun loadData() {
        getPresenter()?.loadUserInfo(true)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(LoveR.layout.fragment_me, container, false)
    }

    /**
     * Positions follow the order of the items built in setupLists, so reordering that list without
     * changing this mapping sends taps to the wrong screen. For example, position 2 is the
     * dress-up entry and opens DressUpActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter === meOperationAdapter) {
            when (position) {
                0 -> activity?.startActivity<BalanceActivity>()
                1 -> activity?.startActivity<GiftWallActivity>()
                2 -> activity?.startActivity<DressUpActivity>()
                3 -> activity?.startActivity<BuyerCenterOrderActivity>()
                // The store entry does not open a screen directly; it asks the presenter, and
                // setRefreshing is the callback that decides between the shop, bank loading and an
                // error message.
                4 -> {
                    getPresenter()?.fetchBooleanFlag()
                }
                5 -> activity?.startActivity<LiveAgreementActivity>()
                6 -> showGiftDialog()
                7 -> activity?.startActivity<SetActivity>()
            }
        }
    }

    /**
     * Order matters here: setupLists needs the injected adapters and a created view, and
     * bindUserInfo fills the header from cached prefs before any network result arrives. A saved
     * surplusHeight is applied first, in dp converted to px.
     */
    override fun initData(savedState: Bundle?) {
        if (savedState != null) {
            context?.let {
                requireView().findViewById<MyTopImageView>(R.id.mtiv_top_bg).setSurplusHeight(ArmsUtils.dip2px(it, savedState.getInt(
                    "surplusHeight").toFloat()))
            }
        }

        // A new uploader per view, with this fragment as listener, so onUploadFinished reaches the
        // current view.
        mediaUploader = MediaUploader()
        mediaUploader?.setUploadListener(this)

        setupLists()
        bindUserInfo()

        requireView().findViewById<RoundedImageView>(R.id.riv_header).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_operation).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_title_operation).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rl_followed).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rl_like).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rl_access).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_recharge).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_game_more).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_novel_more).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_live_broadcast_more).setOnClickListener(this)

        // Only pull-down refresh is used; the load-more callback below just closes the footer if
        // it is ever triggered.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnMultiListener(object : SimpleMultiListener() {

            // Reloading user info later ends the refresh in showUserInfo or hideLoading, both of
            // which call finishRefresh.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                refreshLayout.finishLoadMore()
            }

            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)

                // Half the pull distance moves the top background, offset by how far the title has
                // scrolled. Example: offset 200 and titleScrollY 0 give scrollOffset 100 and
                // translationY 100.
                scrollOffset = offset / 2
                requireView().findViewById<MyTopImageView>(R.id.mtiv_top_bg).translationY = (scrollOffset - titleScrollY).toFloat()
                // The toolbar fades out as the pull grows: percent 0.4 gives alpha 0.6, and any
                // percent of 1 or more gives 0.
                requireView().findViewById<Toolbar>(R.id.toolbar).alpha = 1.0f - Math.min(percent, 1.0f)
            }
        })

        // Fades the title bar in while the content scrolls up to the threshold
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            // Per-listener state: the previous scrollY, a fade distance of 170 dp in pixels, and
            // the RGB part of colorWhite with its alpha byte masked off.
            var lastScrollY: Int = 0
            var threshold: Int = 0
            var colorRgb: Int = 0

            init {
                threshold = ArmsUtils.dip2px(requireView().findViewById<NestedScrollView>(R.id.scrollView).context, 170.0f)
                colorRgb = ContextCompat.getColor(requireView().findViewById<NestedScrollView>(R.id.scrollView).context, LoveR.color.colorWhite) and 0x00FFFFFF
            }

            override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Fading is only updated while the previous position was below the threshold, and
                // scrollY is clamped to it, so titleScrollY stays in 0..threshold.
                if (lastScrollY < threshold) {
                    var y = scrollY
                    y = Math.min(threshold, y)

                    titleScrollY = if (y > threshold) threshold else y
                    requireView().findViewById<LinearLayout>(R.id.ll_title_bar).alpha = 1f * titleScrollY / threshold

                    // The alpha byte grows with the scroll and is combined with the stored RGB.
                    // Example: threshold 510 px and titleScrollY 255 give 255*255/510 = 127, so
                    // the color is 0x7F000000 or colorRgb, and the title bar alpha is 0.5.
                    val color = (255 * titleScrollY / threshold shl 24) or colorRgb
                    requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color)
                    requireView().findViewById<MyTopImageView>(R.id.mtiv_top_bg).translationY = (scrollOffset - titleScrollY).toFloat()
                }

                // Stored after the check, so the next event is judged by where this one ended.
                lastScrollY = scrollY
            }
        })

        // Sets the top background's extra height to 312 dp, the same value onSaveInstanceState
        // writes, and resets its offset.
        context?.let {
            requireView().findViewById<MyTopImageView>(R.id.mtiv_top_bg).setSurplusHeight(ArmsUtils.dip2px(it, 312.0f))
            requireView().findViewById<MyTopImageView>(R.id.mtiv_top_bg).translationY = 0.0f
        }

        // Starts with a transparent title bar and toolbar, which the scroll listener fades in.
        requireView().findViewById<LinearLayout>(R.id.ll_title_bar).alpha = 0.0f
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(0)
    }

    /**
     * Ends the pull-to-refresh, redraws the header from UserPrefs rather than from userInfoV2,
     * then shows each section only when its list is non-null and non-empty.
     */
    override fun showUserInfo(userInfoV2: UserInfoV2) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        bindUserInfo()

        // The game banner gets its indicator and gallery spacing each time games arrive; without
        // games the section is hidden.
        if (userInfoV2.gameInfos.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.ll_game).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.ll_game).visibility = View.VISIBLE
            gameAdapter.setDatas(userInfoV2.gameInfos)
            requireView().findViewById<Banner<*, *>>(R.id.banner).setIndicator(requireView().findViewById<CircleIndicator>(R.id.indicator), false)
            requireView().findViewById<Banner<*, *>>(R.id.banner).setBannerGalleryEffect(18, 7)
        }

        // Novel and live sections also clear their adapters when hidden, so stale items are not
        // kept.
        if (userInfoV2.novelInfos.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.ll_novel).visibility = View.GONE
            novelAdapter.setList(null)
        } else {
            requireView().findViewById<View>(R.id.ll_novel).visibility = View.VISIBLE
            novelAdapter.setList(userInfoV2.novelInfos)
        }

        if (userInfoV2.liveList.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.ll_live_broadcast).visibility = View.GONE
            liveBroadcastAdapter.setList(null)
        } else {
            requireView().findViewById<View>(R.id.ll_live_broadcast).visibility = View.VISIBLE
            liveBroadcastAdapter.setList(userInfoV2.liveList)
        }
    }

    /**
     * Reads every header value from UserPrefs, so it shows whatever was last stored; nothing
     * happens if the fragment has no context.
     */
    fun bindUserInfo() {

        context?.let {
            val userPrefs = UserPrefs(it)
            // The avatar and frame are drawn twice, once in the page header and once in the
            // collapsed title bar, just as the nickname is.
            FragmentHelper.setUserHeader(requireView().findViewById(R.id.riv_header), requireView().findViewById(R.id.iv_header_box))
            FragmentHelper.setUserHeader(requireView().findViewById(R.id.riv_title_header), requireView().findViewById(R.id.iv_title_header_box))

            requireView().findViewById<TextView>(R.id.tv_name).text = userPrefs.nickname
            requireView().findViewById<TextView>(R.id.tv_title_name).text = userPrefs.nickname
            requireView().findViewById<TextView>(R.id.tv_sid).text = userPrefs.sid
            requireView().findViewById<TextView>(R.id.tv_followed).text = userPrefs.fansNumber
            requireView().findViewById<TextView>(R.id.tv_like).text = userPrefs.praiseNumber

            requireView().findViewById<TextView>(R.id.tv_access).text = userPrefs.totalVisitor
            val newVisitor = userPrefs.newVisitor
            // The badge shows only for a positive count: null or "" hides it, "3" shows "+3", and
            // "0" hides it.
            requireView().findViewById<TextView>(R.id.tv_access_count).visibility = if (newVisitor.isNullOrEmpty()) View.GONE else if (newVisitor.toInt() > 0) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_access_count).text = "+" + newVisitor.orEmpty()

            // A missing or non-numeric heartCoin is shown as 0 through the formatter.
            requireView().findViewById<TextView>(R.id.tv_money).text = TextFormatter.formatBadgeCount(userPrefs.heartCoin?.toLongOrNull() ?: 0)
        }
    }

    /**
     * When openStore is true, a user who already has a store goes to MyShopActivity; otherwise the
     * presenter loads bank cards, which come back through showBanks. When false, a toast explains
     * the store cannot be opened.
     */
    override fun setRefreshing(openStore: Boolean) {
        context?.let {
            if (openStore) {
                if (UserPrefs(it).isStore) {
                    it.startActivity<MyShopActivity>()
                } else {
                    getPresenter()!!.loadBankList()
                }
            } else {
                showMessage(getString(LoveR.string.set_notice_could_not_open_store))
            }
        }
    }

    /**
     * Only cards with isApprovalSuccess count; if there are none, the whole list, approved or not,
     * is handed to the bank binding flow.
     */
    override fun showBanks(banks: List<Bank>) {

        context?.let {

            val successBankList = banks.filter { bank -> bank.isApprovalSuccess }
            if (successBankList.isNotEmpty()) {
                // 已审核通过银行卡，直接去申请开店
                startActivity(ShopCertificationActivity.createIntent(it))
            } else {
                // 绑定银行卡，开店
                AppUtils.showBankBinding(it, banks)
            }
        }
    }

    /**
     * Sets up the four-column shortcut grid, the game banner and two horizontal lists. Each list
     * gets its adapter and click handler once per view.
     */
    fun setupLists() {

        ArmsUtils.configRecyclerView(requireView().findViewById(R.id.rv_operation), GridLayoutManager(context, 4))
        requireView().findViewById<RecyclerView>(R.id.rv_operation).adapter = meOperationAdapter
        // The order of these eight entries is the position contract used by onItemClick.
        val items = mutableListOf<MeOperation>().apply {
            add(MeOperation(LoveR.mipmap.me_withdraw, getString(LoveR.string.me_operation_withdraw), false))
            add(MeOperation(LoveR.mipmap.me_my_gift, getString(LoveR.string.my_gift), false))
            add(MeOperation(LoveR.mipmap.me_dress_up, getString(LoveR.string.me_operation_dress_up), false))
            add(MeOperation(LoveR.mipmap.me_my_order, getString(LoveR.string.my_order), false))
            add(MeOperation(LoveR.mipmap.me_store, getString(LoveR.string.me_operation_store), true))
            add(MeOperation(LoveR.mipmap.me_live_broadcast, getString(LoveR.string.me_operation_live_broadcast), true))
            add(MeOperation(LoveR.mipmap.me_gift_wall, getString(LoveR.string.backpack), false))
            add(MeOperation(LoveR.mipmap.me_set, getString(LoveR.string.me_operation_set), false))
        }

        meOperationAdapter.setOnItemClickListener(this)
        meOperationAdapter.setList(items)

        // Registers the banner with this fragment's lifecycle before its adapter is set;
        // showUserInfo later supplies the data.
        requireView().findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this)
        requireView().findViewById<Banner<MePlateGame, MePlateGameAdapter>>(R.id.banner).setAdapter(gameAdapter)

        ArmsUtils.configRecyclerView(requireView().findViewById(R.id.rv_novel), LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.rv_novel).adapter = novelAdapter
        // A novel tap sends true and the novel's id to the presenter, and the more link sends
        // false and 0; showFollowState's toDetail flag then picks the detail screen or the list.
        novelAdapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val item = novelAdapter.getItem(position)
                // novelId is forced non-null and parsed as a Long, so a missing or non-numeric id
                // throws here.
                getPresenter()?.submitTimedState(true, item.novelId!!.toLong())
            }
        })

        ArmsUtils.configRecyclerView(requireView().findViewById(R.id.rv_live_broadcast), LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        requireView().findViewById<RecyclerView>(R.id.rv_live_broadcast).adapter = liveBroadcastAdapter
        // A live tap asks the presenter for the broadcast's status, and the answer arrives in
        // showLiveStatus with the same item.
        liveBroadcastAdapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val item = liveBroadcastAdapter.getItem(position)
                getPresenter()!!.checkLiveStatus(item)
            }
        })
    }

    /**
     * Opens a book's detail screen when toDetail is true; otherwise it opens the novel list and
     * bookId is ignored.
     */
    override fun showFollowState(toDetail: Boolean, bookId: Long) {
        activity?.let {
            if (toDetail) {
                it.startActivity(NovelDetailActivity.createIntent(it, bookId))
            } else {
                it.startActivity<NovelActivity>()
            }
        }
    }

    override fun showLiveStatus(liveIsLineBean: LiveIsLineBean, liveBroadcast: MePlateLiveBroadcast) {
        activity?.let {
            // Only the exact string "1" opens the live room; any other value, including null,
            // opens the end screen with the user and broadcast ids as extras.
            if (liveIsLineBean.line == "1") {
                startActivity(LivingActivity.intentForMePlate(it, liveBroadcast))
            } else {
                it.startActivity<OtherLiveEndActivity>("userId" to liveBroadcast.userId,
                    "liveBroadcastId" to liveBroadcast.liveBroadcastId)
            }
        }
    }

    /**
     * Clicks are matched by identity against views looked up from the current root, so this only
     * works while the view exists; the two operation texts share one target, the user's own detail
     * screen.
     */
    override fun onClick(v: View) {
        when {
            v === requireView().findViewById<RoundedImageView>(R.id.riv_header) -> context?.let { showImageDialog(it) }
            v === requireView().findViewById<TextView>(R.id.tv_operation) || v === requireView().findViewById<TextView>(R.id.tv_title_operation) -> activity?.let { startActivity(PersonDetailActivity.createSelfIntent(it)) }
            v === requireView().findViewById<LinearLayout>(R.id.rl_followed) -> activity?.startActivity<MyFansActivity>()
            v === requireView().findViewById<LinearLayout>(R.id.rl_like) -> {
                activity?.startActivity<com.jalverex.chat.mvp.ui.activity.MyLoveActivity>()
            }
            v === requireView().findViewById<LinearLayout>(R.id.rl_access) -> activity?.startActivity<AccessActivity>()
            v === requireView().findViewById<TextView>(R.id.tv_recharge) -> activity?.startActivity<WalletActivity>()
            v === requireView().findViewById<RelativeLayout>(R.id.rl_game_more) -> activity?.let { it1 -> LetoHelper.openGameCenter(it1) }
            v === requireView().findViewById<RelativeLayout>(R.id.rl_novel_more) -> getPresenter()?.submitTimedState(false, 0)
            v === requireView().findViewById<RelativeLayout>(R.id.rl_live_broadcast_more) -> startActivity(LiveMainActivity.createIntent(v.context, 1))
        }
    }

    /**
     * The uploader and both dialogs are released before super, while the view still exists;
     * initData creates a new uploader when the view is rebuilt.
     */
    override fun onDestroyView() {
        mediaUploader?.reset()
        mediaUploader = null

        dismissGiftDialog()
        dismissImageDialog()

        super.onDestroyView()
    }

    /**
     * Stores the fixed surplus height in dp, which initData converts back to pixels when state is
     * restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("surplusHeight", 312)
    }

    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    /**
     * The refresh layout is finished here, and hideLoading2 closes the loading dialog opened by
     * showLoading.
     */
    override fun hideLoading() {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        hideLoading2()
    }

    /**
     * Only closes the loading dialog, without touching the refresh layout.
     */
    fun hideLoading2() {
        getLoadingDialog()?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onDataEmpty() {}

    /**
     * Both subscribers ignore their Boolean payload and reload user info with false.
     */
    @Subscriber(tag = "account_info")
    fun refreshStarCoin(update: Boolean) {
        getPresenter()?.loadUserInfo(false)
    }

    @Subscriber(tag = "userInfoRefresh")
    fun changeInfo(update: Boolean) {
        getPresenter()?.loadUserInfo(false)
    }

    override fun onProgress(index: Int, media: MediaBean, progress: Double) {}

    /**
     * Only the first successful item is saved; if none succeeded, a failure toast is shown and the
     * fail list is not used.
     */
    override fun onUploadFinished(requestTag: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        if (!success.isNullOrEmpty()) {
            getPresenter()?.saveMedia(success[0])
        } else {
            showMessage(getString(LoveR.string.upload_fail))
        }
    }

    /**
     * Loads the saved media's path into both avatar views, the page header and the title bar.
     */
    override fun showMedia(media: MediaBean) {
        ImageLoader.loadImage(requireView().findViewById(R.id.riv_header), media.path)
        ImageLoader.loadImage(requireView().findViewById(R.id.riv_title_header), media.path)
    }

    /**
     * Any open gift dialog is dismissed first, so at most one is shown, under the tag
     * "gift_dialog".
     */
    fun showGiftDialog() {
        dismissGiftDialog()
        giftBoxDialog = GiftBoxDialog()
        giftBoxDialog?.setType(1)
        giftBoxDialog?.show(childFragmentManager, "gift_dialog")
    }

    /**
     * Only events tagged 2002, the request code used by both chooser intents in showImageDialog,
     * start an upload; other tags are ignored.
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(eventBusMsgMediaSelect: EventBusMsgMediaSelectResult) {
        when (eventBusMsgMediaSelect.tag) {
            2002 -> context?.let { mediaUploader?.requestUploadToken(it, eventBusMsgMediaSelect.data, 1) }
        }
    }

    /**
     * Shared between the refresh and scroll listeners: titleScrollY is the clamped title fade
     * distance and scrollOffset is half the header pull, and both feed the top background's
     * translationY.
     */
    private var titleScrollY = 0
    private var giftBoxDialog: GiftBoxDialog? = null
    private var scrollOffset = 0

    /**
     * Builds the chooser whose two actions start the camera or album picker with request code
     * 2002; the picked media returns through mediaSelectResult, not through an activity result.
     */
    fun showImageDialog(context: Context) {
        dismissImageDialog()

        if (choiceImageDialog == null) {
            choiceImageDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
                override fun onTakePhoto() {
                    val intent = MediaSelectIntents.createTakePhotoIntent(context, 20971520L, 2002)
                    startActivity(intent)
                }

                override fun onBrowseAlbum() {
                    val intent = MediaSelectIntents.createAlbumImageIntent(context, 20971520L, 2002)
                    startActivity(intent)
                }
            })
        }

        choiceImageDialog?.showDialog(childFragmentManager)
    }

    /**
     * dismissAllowingStateLoss avoids an exception if this runs after state has been saved, such
     * as from onDestroyView; clearing the field lets the next show build a new dialog.
     */
    fun dismissImageDialog() {
        choiceImageDialog?.dismissAllowingStateLoss()
        choiceImageDialog = null
    }

    fun dismissGiftDialog() {
        giftBoxDialog?.dismissAllowingStateLoss()
        giftBoxDialog = null
    }

    companion object {

        /**
         * Takes no arguments; the fragment loads all its data itself after creation.
         */
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }
}
