/*
 * Drives the interactive layer of a live room: the chat list, the top notice strip, the
 * broadcaster header, the three top-audience avatars, and a set of bottom and center dialogs built
 * on demand. Input arrives three ways: click listeners that call the presenter, LiveRoomView
 * callbacks that render presenter results, and EventBus subscribers that route socket messages
 * into the two list adapters. One Handler owned by the fragment runs the live timer, the mute
 * countdown, a delayed audience refresh, the periodic reward check and the expiry of top notices.
 * liveBroadcast must be set through newInstance or the saved bundle before initData, and
 * isLiveEffective gates most paths that dereference it. Only one view dialog is open at a time.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.component.LiveBroadcastCommunicateComponentImpl
import app.di.module.LiveBroadcastCommunicateModule
import app.chat.mvp.contract.LiveRoomView
import app.gift.svga.GiftPlayer
import app.common.util.ChatSocketClient
import app.user.UserPrefs
import app.user.isStore
import app.chat.upload.AppUtils
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import app.chat.upload.FragmentHelper

import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.LocalLiveBroadcast
import com.jalverex.chat.mvp.model.entry.isEffective
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jalverex.chat.mvp.model.entry.WebSocketResult
import com.jalverex.chat.mvp.presenter.LiveBroadcastCommunicatePresenter
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jalverex.chat.mvp.ui.adapter.AudienceInfoAdapter
import com.jalverex.chat.mvp.ui.adapter.LiveMessageAdapter
import com.jalverex.chat.mvp.ui.adapter.LiveTopMessageAdapter
import com.jalverex.chat.mvp.ui.adapter.PersonalGiftAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.MyLikeRelativeLayout
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.chat.widget.dialog.MyBaseViewDialogFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

import kotlin.math.absoluteValue

import kotlinx.android.synthetic.main.fragment_live_broadcast_communicate.*

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Serves as the presenter's view, as the callback of its own Handler, and as the dismiss listener
 * of each view dialog opened through showBottomDialog or showCenterDialog.
 */
class LiveBroadcastCommunicateFragment : BaseFragment<LiveBroadcastCommunicatePresenter>(), LiveRoomView, Handler.Callback, MyBaseViewDialogFragment.DismissListener {
    /**
     * Filled by the injection in setupFragmentComponent. The follow and unfollow subscribers built
     * inside the dialogs pass it to ErrorHandleSubscriber, so it must be injected before any such
     * dialog is built.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    /**
     * The ll_shrink tap hides this fragment with a non-null assertion, so that tap throws while
     * the field is still null.
     */
    var listFragment: LiveBroadcastListFragment? = null
    var liveBroadcast: LocalLiveBroadcast? = null
    /**
     * Created in initData only for an effective broadcast, and released and cleared in
     * onDestroyView. Gift messages use it to download effects.
     */
    var giftEffectPlayer: GiftPlayer? = null
    /**
     * Built with this fragment as its callback, so every message reaches handleMessage on the
     * looper of the thread that constructs the fragment. Because sendDelayedMessage removes
     * pending messages first, each code has at most one pending message.
     */
    val handler = Handler(this)
    /**
     * The single slot for the open bottom or center dialog. showBottomDialog and showCenterDialog
     * dismiss the current one before filling it.
     */
    var viewDialog: MyBaseViewDialogFragment? = null
    var anchorInfo: AnchorInfo? = null
    var giftBoxDialog: GiftBoxDialog? = null
    /**
     * Non-null only while the personal gift dialog is open. showGifts creates it together with the
     * dialog, and onDismiss clears it, so the next first-page result opens a fresh dialog.
     */
    var personalGiftAdapter: PersonalGiftAdapter? = null
    /**
     * Set by createPersonalGiftDialog, so that showGifts can end the refresh or load-more
     * animation of that dialog.
     */
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * Toggled from the more dialog. Only gift messages with display mode "1" read it before
     * downloading an effect.
     */
    var showGiftEffect = true
    /**
     * Set by hideProgress. Once it is true, further like gestures on mlrl_parent no longer call
     * requestLiveRecord.
     */
    var liked = false

    override fun initView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_live_broadcast_communicate, viewGroup, false)
        return root
    }

    override fun initData(bundle: Bundle?) {
        if (bundle != null) {
            // A non-null bundle replaces the field with its "liveBroadcast" entry, the key that
            // onSaveInstanceState writes; a bundle without that entry sets the field to null. With
            // a null bundle, the value from newInstance stays.
            liveBroadcast = bundle.getParcelable("liveBroadcast")
        }
        // The effect player, the views and the first requests are set up only for an effective
        // broadcast. Otherwise the layout stays unbound and no timer starts.
        if (isLiveEffective()) {
            giftEffectPlayer = GiftPlayer(gift)
            initChatViews()
            bindLiveInfo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved for a missing or ineffective broadcast, so a later restore finds no
        // entry and initData binds nothing.
        if (isLiveEffective()) {
            outState.putParcelable("liveBroadcast", liveBroadcast!!)
        }
    }

    /**
     * Builds the component from the app component and a module that holds this fragment, then
     * injects the fragment, which fills rxErrorHandler.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        LiveBroadcastCommunicateComponentImpl
            .builder()
            .addAppComponent(appComponent)
            .addModule(LiveBroadcastCommunicateModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns early without a context, leaving every view unbound. Both lists get their adapters
     * here, and the message subscribers and clearScreen act on a list only when its adapter has
     * the expected type.
     */
    fun initChatViews() {
        val context = context ?: return
        ArmsUtils.configRecyclerView(rv_chat_message, LinearLayoutManager(context))
        val messageAdapter = LiveMessageAdapter()
        rv_chat_message.adapter = messageAdapter
        messageAdapter.addData(NormalMessage(-2))
        messageAdapter.setOnItemClickListener(MessageItemClickListener(messageAdapter, this))

        ArmsUtils.configRecyclerView(rv_notice, LinearLayoutManager(context))
        // The slide-in animator is set first and then read back, so all four durations of 300 ms
        // apply to that same instance.
        rv_notice.itemAnimator = SlideInLeftAnimator()
        val anim = rv_notice.itemAnimator
        anim?.addDuration = 300
        anim?.removeDuration = 300
        anim?.moveDuration = 300
        anim?.changeDuration = 300

        val noticeAdapter = LiveTopMessageAdapter()
        rv_notice.adapter = noticeAdapter
        // Only taps on the ivIcon child of a notice row reach TopMessageItemClickListener.
        noticeAdapter.addChildClickViewIds(R.id.ivIcon)
        noticeAdapter.setOnItemChildClickListener(TopMessageItemClickListener(noticeAdapter, this))

        tv_follow.setOnClickListener(FollowButtonClickListener(context, this))
        iv_reward.setOnClickListener {
            presenter?.loadStreamUrl()
        }
        rl_anchor_info.setOnClickListener {
            // Tapping the broadcaster header requests the broadcaster's info with needShowDialog
            // 1, which makes showAnchorInfo open the user info dialog.
            requestAudienceList(liveBroadcast!!.userId!!, true, 1)
        }
        // Both the audience strip and the count request the list with showDialog true, the flag
        // that makes showAudiences open the audience dialog.
        cl_audience_info.setOnClickListener {
            requestLiveStats(true, true)
        }
        tv_audience_count.setOnClickListener {
            requestLiveStats(true, true)
        }
        ll_more_live_broadcast.setOnClickListener(ExpandPanelClickListener(context, this))
        ll_shrink.setOnClickListener {
            val params = fl_container.layoutParams
            params.width = 0
            // The width is set to zero on the params object. Assigning that same object back to
            // layoutParams is what makes the container lay out again with the new width.
            fl_container.layoutParams = fl_container.layoutParams
            FragmentHelper.hideFragment(childFragmentManager, listFragment!!)
            ll_shrink.visibility = View.GONE
        }
        rl_close.setOnClickListener(EndBroadcastClickListener(context, this))
        rl_more.setOnClickListener(ShowControlsClickListener(context, this))
        rl_gift.setOnClickListener(BroadcastActionClickListener(context, this))
        rl_store.setOnClickListener(OpenStoreClickListener(context, this))
        // Only the IME send action is consumed. Any other action returns false, so the keyboard
        // keeps its default handling.
        et_content.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    sendComment()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        mlrl_parent.setOnListener(object : MyLikeRelativeLayout.OnLikeListener {
            override fun onLike() {
                // The like is reported while liked is false; hideProgress sets it to true, after
                // which like gestures are ignored.
                if (!liked) {
                    requestLiveRecord()
                }
            }
        })
    }

    fun sendComment() {
        // An empty field shows the comment_something toast and sends nothing. Text made only of
        // spaces is not empty, so it is still sent.
        if (et_content.text == null || et_content.text.isEmpty()) {
            showMessage(getString(R.string.comment_something))
            return
        }
        val comment = et_content.text.toString()
        val socketClient = ChatSocketClient.getInstance()
        // The comment goes to the group keyed by the broadcast record id. If getInstance returns
        // null, nothing is sent, but the field is still cleared and the list still scrolls.
        socketClient?.sendGroupMessage(liveBroadcast!!.liveBroadcastRecordId!!, comment)
        et_content.setText("")
        scrollChatToBottom()
    }

    fun showGiftBox() {
        dismissGiftBox()
        giftBoxDialog?.dismiss()
        giftBoxDialog = GiftBoxDialog.newInstance(3)
        // The listener checks the broadcast again when a gift is picked, not only when the box is
        // created.
        giftBoxDialog?.setGiftSelectListener(object : GiftBoxDialog.GiftSelectListener {
            override fun onGiftSelected(gift: Gift) {
                if (!isLiveEffective()) {
                    return
                }
                // Sends the gift id, the broadcaster's userId and the record id. A gift picked for
                // an ineffective broadcast is dropped silently.
                presenter?.sendGift(gift.giftId, liveBroadcast!!.userId!!, liveBroadcast!!.liveBroadcastRecordId!!)
            }
        })
        giftBoxDialog?.showDialog(childFragmentManager)
    }

    /**
     * Records a like. It marks liked and increments the cached anchorInfo.likeNumber locally (for
     * example, 41 becomes 42), then redraws through updateAnchorInfo instead of reloading. Without
     * cached info, only the flag changes.
     */
    override fun hideProgress() {
        liked = true
        val info = anchorInfo
        if (info != null) {
            info.likeNumber = info.likeNumber + 1
            updateAnchorInfo(info)
        }
    }

    fun checkReward() {
        if (!isLiveEffective()) {
            return
        }
        val context = context ?: return
        val userId = UserPrefs(context).userId
        // Handler code 3 runs this every 60 s. Only a viewer, never the broadcaster, asks
        // loadRecordStatus, and only while iv_reward is not visible, so no new check starts while
        // a reward icon is shown.
        if (userId != liveBroadcast!!.userId) {
            val ivReward = iv_reward
            if (ivReward != null && ivReward.visibility != View.VISIBLE) {
                presenter?.loadRecordStatus()
            }
        }
    }

    /**
     * Passes null to setList on both adapters to empty them. The adapters stay attached, so new
     * messages appear again afterwards.
     */
    fun clearScreen(context: Context) {
        val rvChatMessage = rv_chat_message
        if (rvChatMessage?.adapter is LiveMessageAdapter) {
            (rvChatMessage.adapter as LiveMessageAdapter).setList(null)
        }
        val rvNotice = rv_notice
        if (rvNotice?.adapter is LiveTopMessageAdapter) {
            (rvNotice.adapter as LiveTopMessageAdapter).setList(null)
        }
        showMessage(context.getString(R.string.notice_clear_screen))
    }

    /**
     * Forwards the record id and both flags to loadAudienceList. The flags match those that
     * showAudiences receives, where showDialog true opens the audience dialog.
     */
    fun requestLiveStats(scrollToTop: Boolean, showDialog: Boolean) {
        if (!isLiveEffective()) {
            return
        }
        presenter?.loadAudienceList(liveBroadcast!!.liveBroadcastRecordId!!, scrollToTop, showDialog)
    }

    /**
     * Forwards to loadPersonalGifts. With scrollToTop true, showGifts replaces the list (a first
     * page); with false, it appends.
     */
    fun requestMute(scrollToTop: Boolean) {
        if (!isLiveEffective()) {
            return
        }
        presenter?.loadPersonalGifts(liveBroadcast!!.liveBroadcastRecordId!!, scrollToTop)
    }

    /**
     * Passes the record id to presenter.finishBroadcast. It is called from the like gesture in
     * initChatViews.
     */
    fun requestLiveRecord() {
        if (!isLiveEffective()) {
            return
        }
        presenter?.finishBroadcast(liveBroadcast!!.liveBroadcastRecordId!!)
    }

    /**
     * An empty userId returns silently. showDialog and needShowDialog are passed through
     * unchanged: rl_anchor_info uses needShowDialog 1 and bindLiveInfo uses 0, and showAnchorInfo
     * opens the user info dialog only for 1.
     */
    fun requestAudienceList(userId: String, showDialog: Boolean, needShowDialog: Int) {
        if (!isLiveEffective()) {
            return
        }
        if (userId.isEmpty()) {
            return
        }
        presenter?.loadAnchorInfo(userId, liveBroadcast!!.liveBroadcastRecordId!!, showDialog, needShowDialog)
    }

    override fun showAudiences(data: List<AudienceInfo>, showDialog: Boolean) {
        // All three avatar slots are reset first, so a shorter or empty list leaves the unused
        // slots invisible instead of showing earlier audiences.
        resetHeaderViews(riv_header1, iv_header_box1, tv_gift_count1)
        resetHeaderViews(riv_header2, iv_header_box2, tv_gift_count2)
        resetHeaderViews(riv_header3, iv_header_box3, tv_gift_count3)
        // Only indices 0 to 2 map to a slot. In a list of five, entries 3 and 4 get null views and
        // are skipped.
        data.indices.forEach {
            val headerView: RoundedImageView? = when (it) {
                0 -> riv_header1
                1 -> riv_header2
                2 -> riv_header3
                else -> null
            }
            val boxView: ImageView? = when (it) {
                0 -> iv_header_box1
                1 -> iv_header_box2
                2 -> iv_header_box3
                else -> null
            }
            val countView: TextView? = when (it) {
                0 -> tv_gift_count1
                1 -> tv_gift_count2
                2 -> tv_gift_count3
                else -> null
            }
            if (headerView != null && boxView != null && countView != null) {
                val audienceInfo = data[it]
                bindHeaderAudience(headerView, boxView, countView, audienceInfo)
            }
        }
        if (showDialog) {
            if (!isLiveEffective()) {
                return
            }
            val context = context ?: return
            // isSelf is true when the current user is the broadcaster; createAudienceDialog then
            // hides the viewer's bottom bar.
            val isSelf = liveBroadcast!!.userId == UserPrefs(context).userId
            showBottomDialog(
                ArmsUtils.dip2px(context, 407f),
                createAudienceDialog(context, isSelf, AudienceInfoAdapter(context), data)
            )
        }
    }

    override fun showGifts(data: List<PersonalGift>, scrollToTop: Boolean) {
        val context = context ?: return
        // scrollToTop marks a first page. A dialog is opened only when no adapter exists yet, so a
        // pull-to-refresh inside an open dialog just replaces its list. Any other page ends
        // load-more and appends.
        if (scrollToTop) {
            if (personalGiftAdapter == null) {
                personalGiftAdapter = PersonalGiftAdapter(context)
                showBottomDialog(
                    ArmsUtils.dip2px(context, 407f),
                    createPersonalGiftDialog(context, personalGiftAdapter!!)
                )
            }
            refreshLayout?.finishRefresh()
            personalGiftAdapter?.setList(data)
        } else {
            refreshLayout?.finishLoadMore()
            personalGiftAdapter?.addData(data)
        }
    }

    fun bindHeaderAudience(
        headerView: ImageView,
        boxView: ImageView,
        countView: TextView,
        audienceInfo: AudienceInfo
    ) {
        // Stores the audience as a tag keyed by the view's own id; resetHeaderViews clears the
        // same key.
        headerView.setTag(headerView.id, audienceInfo)
        headerView.visibility = View.VISIBLE
        boxView.visibility = View.VISIBLE
        countView.visibility = View.VISIBLE
        FragmentHelper.setHeaderImage(headerView, boxView, audienceInfo.headPortrait, audienceInfo.headFrame, true)
        // Overrides the VISIBLE set just above: the count shows only for a non-empty
        // recipientArrivalPrice, formatted with the unit "W".
        countView.visibility = if (audienceInfo.recipientArrivalPrice.isNotEmpty()) View.VISIBLE else View.GONE
        countView.text = TextFormatter.formatWanWithUnit(audienceInfo.recipientArrivalPrice, 0, "W")
    }

    fun isLiveEffective(): Boolean {
        // Most entry points call this before using liveBroadcast with non-null assertions.
        return liveBroadcast != null && liveBroadcast!!.isEffective
    }

    override fun onDismiss() {
        // Every view dialog registers this fragment as its dismiss listener, so closing any of
        // them drops personalGiftAdapter, not only closing the gift dialog.
        personalGiftAdapter = null
    }

    fun createAudienceDialog(
        context: Context,
        isSelf: Boolean,
        adapter: AudienceInfoAdapter,
        data: List<AudienceInfo>
    ): View {
        val view = View.inflate(context, R.layout.dialog_online_audience, null)
        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismissViewDialog() }
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val rvAudience = view.findViewById<RecyclerView>(R.id.rv_audience)
        val clBottom = view.findViewById<ConstraintLayout>(R.id.cl_bottom)
        val rivHeader = view.findViewById<ImageView>(R.id.riv_header)
        val ivHeaderBox = view.findViewById<ImageView>(R.id.iv_header_box)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvGiftCount = view.findViewById<TextView>(R.id.tv_gift_count)
        val tvGift = view.findViewById<TextView>(R.id.tv_gift)
        // The bottom bar is for viewers only. It shows their own header and name, their gift total
        // in this room, and a button that opens the gift box.
        if (!isSelf) {
            clBottom.visibility = View.VISIBLE
            val userPrefs = UserPrefs(context)
            FragmentHelper.setHeaderImage(
                rivHeader,
                ivHeaderBox,
                userPrefs.headPortrait,
                userPrefs.headFrame,
                userPrefs.isMale
            )
            tvName.text = userPrefs.nickname ?: ""
            // The total is the recipientArrivalPrice of the viewer's own row in the list, or "0"
            // when the viewer is not in it.
            val sendAmount = data.firstOrNull { it.userId == userPrefs.userId }?.recipientArrivalPrice ?: "0"
            val countStr = TextFormatter.formatWanWithUnit(sendAmount, 0, "W")
            // replace swaps every "0" character of the resource string for the formatted total.
            tvGiftCount.text = getString(R.string.live_broadcast_gift_count).replace("0", countStr)
            tvGift.setOnClickListener { showGiftBox() }
        } else {
            clBottom.visibility = View.GONE
        }

        ArmsUtils.configRecyclerView(rvAudience, LinearLayoutManager(context))
        rvAudience.adapter = adapter
        adapter.addChildClickViewIds(R.id.iv_follow)
        // Following from a row calls followUser. Only on success is the row marked with follow()
        // and redrawn by its position.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(clickedAdapter: BaseQuickAdapter<*, *>, clickedView: View, position: Int) {
                val audienceInfo = adapter.getItem(position) as AudienceInfo
                presenter?.followUser(audienceInfo.userId, object : ErrorHandleSubscriber<Boolean>(rxErrorHandler) {
                    override fun onNext(result: Boolean) {
                        audienceInfo.follow()
                        adapter.notifyItemChanged(position)
                    }
                })
            }
        })
        adapter.setList(data)

        // Refresh and load more are both off, so the dialog shows exactly the list it was built
        // with.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        return view
    }

    fun createMoreDialog(context: Context, isSelf: Boolean): View {
        val view = View.inflate(context, R.layout.dialog_live_broadcast_more, null)
        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismissViewDialog() }
        val llReport = view.findViewById<LinearLayout>(R.id.ll_report)
        val llSwitchCamera = view.findViewById<LinearLayout>(R.id.ll_switch_camera)
        val llBeauty = view.findViewById<LinearLayout>(R.id.ll_beauty_face)
        val llSpecialEffect = view.findViewById<LinearLayout>(R.id.ll_special_effect)
        val tvClearScreen = view.findViewById<LinearLayout>(R.id.ll_clear_screen)
        // The broadcaster sees camera switch and beauty and no report; viewers see report only.
        // Special effect and clear screen are wired for both.
        if (isSelf) {
            llReport.visibility = View.GONE
            llSwitchCamera.visibility = View.VISIBLE
            llBeauty.visibility = View.VISIBLE
        } else {
            llReport.visibility = View.VISIBLE
            llSwitchCamera.visibility = View.GONE
            llBeauty.visibility = View.GONE
        }
        llReport.setOnClickListener {
            // Checks the broadcast again on tap, then reports the broadcaster for this record.
            if (!isLiveEffective()) {
                return@setOnClickListener
            }
            startActivity(
                ReportActivity.createReportIntentType7(
                    context,
                    liveBroadcast!!.userId!!,
                    liveBroadcast!!.liveBroadcastRecordId!!
                )
            )
        }
        llSwitchCamera.setOnClickListener(SwitchCameraClickListener)
        llBeauty.setOnClickListener(BeautyFaceClickListener)
        llSpecialEffect.setOnClickListener { toggleGiftEffect(context) }
        tvClearScreen.setOnClickListener { clearScreen(context) }
        return view
    }

    fun toggleGiftEffect(context: Context) {
        showGiftEffect = !showGiftEffect
        showMessage(context.getString(if (showGiftEffect) R.string.show_gift_effect else R.string.hide_gift_effect))
    }

    fun createPersonalGiftDialog(context: Context, adapter: PersonalGiftAdapter): View {
        val view = View.inflate(context, R.layout.dialog_personal_gift, null)
        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismissViewDialog() }
        val layout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Keeps this dialog's layout in refreshLayout so showGifts can stop its animations. Pull
        // to refresh asks for a first page, and load more asks for the next one.
        refreshLayout = layout
        val rvGift = view.findViewById<RecyclerView>(R.id.rv_gift)
        ArmsUtils.configRecyclerView(rvGift, LinearLayoutManager(context))
        rvGift.adapter = adapter
        layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestMute(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestMute(true)
            }
        })
        return view
    }

    fun createHeartCoinDialog(context: Context, count: String): View {
        val view = View.inflate(context, R.layout.dialog_heart_coin_reward, null)
        val tvDialogContent = view.findViewById<TextView>(R.id.tv_dialog_content)
        val tvDialogOperation = view.findViewById<TextView>(R.id.tv_dialog_operation)
        // The range 0 to count.length + 1 covers the "+" and the count. For count "50", the text
        // is "+50 " plus the heart coin string, and its first three characters are colored and
        // drawn at double size.
        val content = "+" + count + " " + getString(R.string.heart_coin)
        val targetContent = TextFormatter.setForegroundColorRange(
            content,
            0,
            count.length + 1,
            ContextCompat.getColor(context, R.color.cl_FFDE3B)
        )
        val resultContent = TextFormatter.setRelativeSizeRange(
            targetContent,
            0,
            count.length + 1,
            2f
        )
        tvDialogContent.text = resultContent
        tvDialogOperation.setOnClickListener { dismissViewDialog() }
        return view
    }

    fun createStoreDialog(context: Context, isChecked: Boolean): View {
        val view = View.inflate(context, R.layout.dialog_store_set, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        val cbCheck = view.findViewById<CheckBox>(R.id.cb_check)
        val vMask = view.findViewById<View>(R.id.v_mask)
        ivClose.setOnClickListener { dismissViewDialog() }
        cbCheck.isChecked = isChecked
        // The checkbox starts from isChecked. Taps on v_mask pass the broadcast and the checkbox
        // to presenter.toggleStoreVisibility.
        vMask.setOnClickListener {
            presenter?.toggleStoreVisibility(liveBroadcast!!, cbCheck)
        }
        return view
    }

    fun createUserInfoDialog(context: Context, data: AnchorInfo): View {
        val view = View.inflate(context, R.layout.dialog_user_info, null)
        val tvReport = view.findViewById<TextView>(R.id.tv_report)
        val ivDialogClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        val rivHeader = view.findViewById<ImageView>(R.id.riv_header)
        val ivHeaderBox = view.findViewById<ImageView>(R.id.iv_header_box)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivTitle = view.findViewById<ImageView>(R.id.iv_title)
        val tvFansCount = view.findViewById<TextView>(R.id.tv_fans_count)
        val tvFollowedCount = view.findViewById<TextView>(R.id.tv_followed_count)
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        ivDialogClose.setOnClickListener { dismissViewDialog() }
        FragmentHelper.setHeaderImage(rivHeader, ivHeaderBox, data.headPortrait, data.headFrame, data.isMan)
        tvName.text = data.nickname ?: ""
        if (data.rank.isNullOrEmpty()) {
            ivTitle.visibility = View.GONE
        } else {
            ivTitle.visibility = View.VISIBLE
            ImageLoader.loadImage(ivTitle, data.rank)
        }
        tvFansCount.text = data.fansNumber.toString()
        tvFollowedCount.text = data.followNumber

        // isStreaming means the current user is the broadcaster, and isSelf means the card shows
        // the current user. Only both together produce the stats card with likes and income.
        val isStreaming = (liveBroadcast!!.userId == UserPrefs(context).userId)
        val isSelf = (data.userId == UserPrefs(context).userId)
        if (isStreaming && isSelf) {
            tvReport.visibility = View.GONE
            val likeCount = TextFormatter.formatWanWithUnit(data.likeNumber.toString(), 0, "W")
            tvLeft.text = getString(R.string.live_broadcast_like_count_num).replace("0", likeCount)
            // Income is formatted with the unit "W+", whereas likes use "W".
            val giftCount = TextFormatter.formatWanWithUnit(data.recipientArrivalPrice, 0, "W+")
            tvRight.text = getString(R.string.live_broadcast_income_count).replace("0", giftCount)
        } else {
            tvReport.visibility = View.VISIBLE
            val accentColor = ContextCompat.getColor(context, R.color.cl_FA6400)
            // A followed user gets the unfollow text. Otherwise the button shows "+" and the
            // follow text, with only the "+" in the accent color.
            tvLeft.text = if (data.isFollowed) {
                getString(R.string.attention_cancel)
            } else {
                TextFormatter.setForegroundColorRange(
                    "+" + getString(R.string.attention),
                    0,
                    1,
                    accentColor
                )
            }
            tvRight.text = getString(R.string.ta_home_page)
            tvReport.setOnClickListener {
                startActivity(
                    ReportActivity.createReportIntentType7(
                        context,
                        data.userId,
                        liveBroadcast!!.liveBroadcastRecordId!!
                    )
                )
            }
            // Chooses unfollowUser or followUser from data.isFollowed at tap time. On success,
            // only the tvLeft text is switched.
            tvLeft.setOnClickListener {
                if (data.isFollowed) {
                    presenter?.unfollowUser(data.userId, object : ErrorHandleSubscriber<Boolean>(rxErrorHandler) {
                        override fun onNext(result: Boolean) {
                            tvLeft.text = TextFormatter.setForegroundColorRange(
                                "+" + context.getString(R.string.attention),
                                0,
                                1,
                                accentColor
                            )
                        }
                    })
                } else {
                    presenter?.followUser(data.userId, object : ErrorHandleSubscriber<Boolean>(rxErrorHandler) {
                        override fun onNext(result: Boolean) {
                            tvLeft.text = context.getString(R.string.attention_cancel)
                        }
                    })
                }
            }
            tvRight.setOnClickListener {
                startActivity(PersonDetailActivity.createUserIntent(context, data.userId))
            }
        }
        return view
    }

    /**
     * Fills the header from liveBroadcast, requests the broadcaster's info (needShowDialog 0) and
     * the audience list without dialogs, then starts the timer for the user's role.
     */
    fun bindLiveInfo() {
        val context = context ?: return
        val isStreaming = (liveBroadcast!!.userId == UserPrefs(context).userId)
        FragmentHelper.setHeaderImage(
            riv_header,
            iv_header_box,
            liveBroadcast!!.headPortrait,
            liveBroadcast!!.headFrame,
            true
        )
        // A null peopleNumber is shown as "0", which updateAudienceCount displays as 1.
        updateAudienceCount(liveBroadcast!!.peopleNumber ?: "0")
        // The more-broadcasts entry is for viewers only. The store entry shows for the
        // broadcaster, or for a viewer when needShowStore is true.
        ll_more_live_broadcast.visibility = if (liveBroadcast!!.userId == UserPrefs(context).userId) {
            View.GONE
        } else {
            View.VISIBLE
        }
        rl_store.visibility = if (isStreaming || liveBroadcast!!.needShowStore()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        requestAudienceList(liveBroadcast!!.userId!!, true, 0)
        requestLiveStats(scrollToTop = true, showDialog = false)
        if (isStreaming) {
            // For the broadcaster, code 0 carries the elapsed milliseconds, starting at 1000 with
            // the first tick after one second.
            sendDelayedMessage(0, 1000L, 1000)
        } else {
            // A viewer's watching-reward check (handler message 3) starts after 60 s of watching.
            sendDelayedMessage(3, "", 60000)
        }
    }

    fun sendDelayedMessage(arg1: Int, arg2: Any, delayMillis: Long) {
        // Removing first keeps at most one pending message per code, so rescheduling pushes a run
        // back instead of queuing another. arg2 becomes msg.obj.
        handler.removeMessages(arg1)
        val message = handler.obtainMessage(arg1, arg2)
        handler.sendMessageDelayed(message, delayMillis)
    }

    fun dismissGiftBox() {
        // Dismissing with state loss allowed also works after the state is saved. Clearing the
        // field lets showGiftBox build a new box.
        giftBoxDialog?.dismissAllowingStateLoss()
        giftBoxDialog = null
    }

    fun dismissViewDialog() {
        viewDialog?.dismissAllowingStateLoss()
        viewDialog = null
    }

    // 0: live timer, 1: mute countdown, 2: audience refresh, 3: reward check, >= 10: top notice expiry
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Shows the elapsed time in tv_info and reschedules with obj + 1000. For example, 5000
            // displays five seconds and then queues 6000.
            0 -> {
                updateLiveTime(msg.obj as Long)
                sendDelayedMessage(0, (msg.obj as Long) + 1000, 1000)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val countdownPair = msg.obj as Pair<Long, Long>
                // first is the mute length from the gift message, and second is the elapsed
                // milliseconds starting at 1000. With mute 3000, the field shows 1, then 2, and at
                // second 3000 input is enabled again with empty text.
                if (countdownPair.second >= countdownPair.first) {
                    setInputState(true, "")
                } else {
                    setInputState(false, getString(R.string.in_silence).replace("0", (countdownPair.second / 1000).toString()))
                    sendDelayedMessage(1, Pair(countdownPair.first, countdownPair.second + 1000L), 1000)
                }
            }
            // One audience reload without a dialog. Because scheduling replaces pending code 2, a
            // burst of gifts leads to one reload.
            2 -> {
                requestLiveStats(scrollToTop = false, showDialog = false)
            }
            // Reschedules itself every 60 s until onDestroyView removes all messages.
            3 -> {
                checkReward()
                sendDelayedMessage(3, "", 60000)
            }
            else -> {
                // Top notices are scheduled with their hashCode + 10 as the code, so each notice
                // has its own 3 s timer. When the timer fires, the message in obj is removed from
                // the notice list.
                if (msg.what >= 10) {
                    val rvNotice = rv_notice
                    if (rvNotice != null && rvNotice.adapter is LiveTopMessageAdapter) {
                        val message = msg.obj as NormalMessage
                        (rvNotice.adapter as LiveTopMessageAdapter).remove(message)
                    }
                }
            }
        }
        return true
    }

    fun updateLiveTime(time: Long) {
        // Null-safe because the handler can fire after the layout has gone.
        tv_info?.text = TextFormatter.formatDuration(time, true)
    }

    fun updateAnchorInfo(data: AnchorInfo) {
        if (!isLiveEffective()) {
            return
        }
        val context = context ?: return
        // Only info about the broadcaster is stored and shown. Info about any other user leaves
        // anchorInfo and the header unchanged.
        if (liveBroadcast!!.userId != data.userId) {
            return
        }
        anchorInfo = data
        val likeCount = TextFormatter.formatWanWithUnit(data.likeNumber.toString(), 0, "W")
        tv_like_count?.text = getString(R.string.live_broadcast_like_num_count).replace("0", likeCount)
        // For the broadcaster, the follow button is hidden and tv_info keeps the live timer. For
        // viewers, tv_info shows the nickname and the follow button shows only when the
        // broadcaster is not followed.
        if (liveBroadcast!!.userId == UserPrefs(context).userId) {
            tv_follow.visibility = View.GONE
            return
        }
        tv_info?.text = data.nickname ?: ""
        tv_follow.visibility = if (data.isFollowed) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun resetHeaderViews(headerView: ImageView, boxView: ImageView, countView: TextView) {
        // Clears the tag and both images. The header and box become INVISIBLE and the count
        // becomes GONE.
        headerView.setTag(headerView.id, null)
        headerView.setImageResource(0)
        boxView.setImageResource(0)
        countView.text = ""
        headerView.visibility = View.INVISIBLE
        boxView.visibility = View.INVISIBLE
        countView.visibility = View.GONE
    }

    fun updateAudienceCount(peopleNumber: String) {
        try {
            // Adds one to the reported number, so "25" shows 26. Non-numeric text is caught and
            // printed, and the display stays as it was.
            val count = peopleNumber.toInt() + 1
            val tempCount = TextFormatter.formatWanWithUnit(count.toString(), 0, "W")
            tv_audience_count?.text = tempCount
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setInputState(isInputEnabled: Boolean, hint: CharSequence?) {
        et_content?.isEnabled = isInputEnabled
        et_content?.setBackgroundResource(
            if (isInputEnabled) {
                R.drawable.shape_80000000_bg_20dp_radius
            } else {
                R.drawable.shape_bg_80999999_r20
            }
        )
        // The text goes into the field itself, not into a hint. Disabling for a mute replaces
        // whatever was typed, and enabling with "" clears it.
        et_content?.setText(hint)
    }

    override fun setRefreshing(sending: Boolean) {
        // Maps the presenter's flag directly to the visibility of iv_reward.
        setRewardIconVisible(sending)
    }

    override fun setData(data: Any?) {}

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // The toast is dropped while the fragment has no activity.
        val activity = activity
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }

    override fun killMyself() {}

    override fun showError() {
        // An error hides the reward icon.
        setRewardIconVisible(false)
    }

    override fun showHeartCoin(heartCount: String) {
        val context = context ?: return
        // Hides the reward icon before showing the centered heart coin dialog with heartCount.
        setRewardIconVisible(false)
        showCenterDialog(-2, createHeartCoinDialog(context, heartCount))
    }

    override fun showStoreSetting(openStore: Boolean) {
        if (!isLiveEffective()) {
            return
        }
        val context = context ?: return
        // With openStore false, only a notice is shown. Store users get the store dialog, with a
        // width of the screen minus 32 dp; other users go to loadBankList and then showBanks.
        if (openStore) {
            if (UserPrefs(context).isStore) {
                val storeView = createStoreDialog(context, liveBroadcast!!.needShowStore())
                showCenterDialog(ArmsUtils.getScreenWidth(context) - ArmsUtils.dip2px(context, 32f), storeView)
            } else {
                presenter?.loadBankList()
            }
        } else {
            showMessage(getString(R.string.set_notice_could_not_open_store))
        }
    }

    override fun showAnchorInfo(data: AnchorInfo, needShowDialog: Int) {
        val context = context ?: return
        updateAnchorInfo(data)
        // The card opens only for needShowDialog 1. It is 138 dp high when it shows the current
        // user and that user is not the broadcaster, and 185 dp otherwise.
        if (needShowDialog == 1) {
            val isStreaming = liveBroadcast!!.userId == UserPrefs(context).userId
            val height = if (data.userId == UserPrefs(context).userId && !isStreaming) {
                ArmsUtils.dip2px(context, 138f)
            } else {
                ArmsUtils.dip2px(context, 185f)
            }
            showBottomDialog(
                height,
                createUserInfoDialog(context, data)
            )
        }
    }

    fun showBottomDialog(dialogHeight: Int, dialogView: View) {
        // Dismissing first keeps a single dialog. Registering this fragment as listener ties the
        // dialog's dismissal to onDismiss.
        dismissViewDialog()
        viewDialog = MyBaseViewDialogFragment.createBottomDialogWithHeight(dialogHeight, dialogView)
        viewDialog?.setDismissListener(this)
        viewDialog?.showDialog(childFragmentManager)
    }

    fun showCenterDialog(dialogHeight: Int, dialogView: View) {
        dismissViewDialog()
        // The value goes to createCenterDialogWithWidth; showStoreSetting passes the screen width
        // minus 32 dp.
        viewDialog = MyBaseViewDialogFragment.createCenterDialogWithWidth(dialogHeight, dialogView)
        viewDialog?.setDismissListener(this)
        viewDialog?.showDialog(childFragmentManager)
    }

    fun setRewardIconVisible(isShow: Boolean) {
        iv_reward?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showBanks(data: List<Bank>) {
        val context = context ?: return
        val tempList = mutableListOf<Bank>()
        data.forEach {
            // Keeps only banks with isApprovalSuccess. If none remain, bank binding is shown with
            // the full list; if any remain, ShopCertificationActivity opens.
            if (it.isApprovalSuccess) {
                tempList.add(it)
            }
        }
        val list = tempList.toList()
        when {
            list.isNullOrEmpty() -> {
                AppUtils.showBankBinding(context, data)
            }
            else -> {
                startActivity(ShopCertificationActivity.createIntent(context))
            }
        }
    }

    @Subscriber(tag = "REFRESH_CHAT_MESSAGE")
    fun onChatMessage(message: ChatMessage) {
        if (!isLiveEffective()) {
            return
        }
        // Chat for another room, where toId differs from the record id, is dropped. Kept messages
        // are wrapped into a NormalMessage built from the content, sender name and sender id.
        if (message.toId != liveBroadcast!!.liveBroadcastRecordId) {
            return
        }
        context ?: return
        val rvChatMessage = rv_chat_message ?: return
        if (rvChatMessage.adapter is LiveMessageAdapter) {
            val newMessage = NormalMessage(message.content, 0, message.fromName, message.fromId)
            (rvChatMessage.adapter as LiveMessageAdapter).addData(newMessage)
        }
        scrollChatToBottom()
    }

    @Subscriber(tag = "REFRESH_OTHER_MESSAGE")
    @Throws(JSONException::class)
    fun onNotificationMessage(message: NormalMessage) {
        if (!isLiveEffective()) {
            return
        }
        if (message.to != liveBroadcast!!.liveBroadcastRecordId) {
            return
        }
        context ?: return
        // extend must be JSON; a parse failure throws JSONException out of the subscriber. Absent
        // fields fall back to defaults, such as "" for nickname.
        val object1 = JSONObject(message.extend)
        val nickname = if (object1.has("nickname")) object1.getString("nickname") else ""
        // Only scene types 5001, 5002, 5003 and 3002 are handled; any other type is ignored after
        // parsing.
        when (message.sceneType) {
            // Updates the count when liveNumber is present. With a rank, it also adds a top notice
            // that expires after 3 s. Then it reloads the audience without a dialog.
            5001 -> {
                if (object1.has("liveNumber")) {
                    updateAudienceCount(object1.getString("liveNumber"))
                }
                if (object1.has("rank")) {
                    val rankHot = object1.getString("rank")
                    message.fromName = nickname
                    message.rank = rankHot
                    val rvNotice = rv_notice
                    if (rvNotice != null) {
                        if (rvNotice.adapter is LiveTopMessageAdapter) {
                            val adapter = rvNotice.adapter as LiveTopMessageAdapter
                            val hot = message.hashCode() + 10
                            sendDelayedMessage(hot, message, 3000)
                            adapter.addData(message)
                            adapter.notifyItemInserted(adapter.itemCount - 1)
                        }
                        scrollNoticeToBottom()
                    }
                }
                requestLiveStats(scrollToTop = false, showDialog = false)
            }
            5002 -> {
                if (object1.has("liveNumber")) {
                    updateAudienceCount(object1.getString("liveNumber"))
                }
            }
            5003 -> {
                // Broadcasts the end as LIVE_BROADCAST_END with the value true on the default
                // EventBus.
                EventBus.getDefault().post(true, "LIVE_BROADCAST_END")
            }
            3002 -> {
                val displayMode = if (object1.has("displayMode")) object1.getString("displayMode") else "1"
                val giftEffects = if (object1.has("giftEffects")) object1.getString("giftEffects") else ""
                val giftEffectsFileName = if (object1.has("giftEffectsFileName")) object1.getString("giftEffectsFileName") else ""
                val giftName = if (object1.has("giftName")) object1.getString("giftName") else ""
                val giftCount = if (object1.has("count")) object1.getString("count") else ""
                val mute = if (object1.has("mute")) object1.getString("mute") else ""
                val isStreaming = (liveBroadcast!!.userId == UserPrefs(context!!).userId)
                // A mute applies only when the field is present, the current user is a viewer, and
                // the current user is not the sender. It hides the keyboard, disables input and
                // starts the code 1 countdown. mute must parse as a Long, because toLong throws on
                // other text.
                if (mute.isNotEmpty() && !isStreaming && message.from != UserPrefs(context!!).userId) {
                    activity?.also {
                        FragmentHelper.hideSoftInput(it)
                    }
                    setInputState(false, "")
                    val time = Pair(mute.toLong(), 1000L)
                    sendDelayedMessage(1, time, 1000)
                }
                message.fromName = nickname
                message.giftName = giftName
                message.giftCount = giftCount

                val rvChatMessage = rv_chat_message
                if (rvChatMessage != null) {
                    if (rvChatMessage.adapter is LiveMessageAdapter) {
                        val adapter = rvChatMessage.adapter as LiveMessageAdapter
                        // Display mode "1" appends every gift. Other modes update giftCount on a
                        // matching entry and redraw it, or append when findSameGiftMessage finds
                        // none.
                        if (displayMode == "1") {
                            adapter.addData(message)
                        } else {
                            val triple = findSameGiftMessage(message, adapter.data)
                            if (triple == null) {
                                adapter.addData(message)
                            } else {
                                triple.first.giftCount = giftCount
                                adapter.notifyItemChanged(triple.second)
                            }
                        }
                    }
                    scrollChatToBottom()
                }

                val rvNotice = rv_notice
                if (rvNotice != null) {
                    if (rvNotice.adapter is LiveTopMessageAdapter) {
                        val adapter = rvNotice.adapter as LiveTopMessageAdapter
                        // The notice list follows the same rule, and each added or updated notice
                        // schedules a 3 s expiry.
                        if (displayMode == "1") {
                            val hot = message.hashCode() + 10
                            sendDelayedMessage(hot, message, 3000)
                            adapter.addData(message)
                            adapter.notifyItemInserted(adapter.itemCount - 1)
                        } else {
                            val triple = findSameGiftMessage(message, adapter.data)
                            if (triple == null) {
                                val hot = message.hashCode() + 10
                                sendDelayedMessage(hot, message, 3000)
                                adapter.addData(message)
                            } else {
                                val hot = triple.second + 10
                                sendDelayedMessage(hot, message, 3000)
                                triple.first.giftCount = giftCount
                                adapter.notifyItemChanged(triple.second)
                            }
                        }
                    }
                    scrollNoticeToBottom()
                }

                // An effect is downloaded only for display mode "1" and only while showGiftEffect
                // is on.
                if (displayMode == "1" && showGiftEffect) {
                    giftEffectPlayer?.download(giftEffects, giftEffectsFileName, true)
                }
                // Each gift pushes the audience reload to 1 s later, so a burst ends in one reload
                // after the last gift.
                sendDelayedMessage(2, "", 1000)
            }
        }
    }

    // A gift from the same sender with the same name within 3.1 s is merged into one entry
    fun findSameGiftMessage(message: NormalMessage, data: List<NormalMessage>): Pair<NormalMessage, Int>? {
        // Iterates over a copy of the list and returns the first match with its index. For
        // example, createTime 10000 against 12500 differs by 2500 and matches, while against 13200
        // it differs by 3200 and does not.
        ArrayList(data).forEachIndexed { index, normalMessage ->
            if (normalMessage.fromName == message.fromName &&
                normalMessage.giftName == message.giftName &&
                (normalMessage.createTime - message.createTime).absoluteValue < 3100
            ) {
                return Pair(normalMessage, index)
            }
        }
        return null
    }

    fun scrollChatToBottom() {
        val rvChatMessage = rv_chat_message ?: return
        if (rvChatMessage.adapter is LiveMessageAdapter) {
            // Posting defers the scroll until after the current adapter change.
            rvChatMessage.post(ScrollToBottomRunnable(rvChatMessage))
        }
    }

    fun scrollNoticeToBottom() {
        val rvNotice = rv_notice ?: return
        if (rvNotice.adapter is LiveTopMessageAdapter) {
            // Posting defers the scroll until after the notice list has changed.
            rvNotice.post(ScrollToBottomCopyRunnable(rvNotice))
        }
    }

    @Subscriber(tag = "LIVE_BROADCAST_CHANGE")
    fun onInfoChange(data: WebSocketResult<WebSocketResult.LiveBroadcastInfoResult>) {
        if (!isLiveEffective()) {
            return
        }
        // data.obj is asserted non-null. Changes for other groups are dropped, and the broadcaster
        // ignores all of them.
        if (data.obj!!.groupId != liveBroadcast!!.liveBroadcastRecordId) {
            return
        }
        context ?: return
        if (UserPrefs(context!!).userId == liveBroadcast!!.userId) {
            return
        }
        // An openShop of "0" shows the store entry for viewers; any other value hides it.
        rl_store?.visibility =
            if (data.obj!!.openShop == "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onDestroyView() {
        giftEffectPlayer?.release()
        giftEffectPlayer = null
        // Removing every pending message before super stops the timers, countdowns and notice
        // expiries from touching views after they are destroyed.
        handler.removeCallbacksAndMessages(null)

        dismissGiftBox()
        dismissViewDialog()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(data: LocalLiveBroadcast): LiveBroadcastCommunicateFragment {
            val fragment = LiveBroadcastCommunicateFragment()
            // Set on the instance, not in arguments; only onSaveInstanceState persists it.
            fragment.liveBroadcast = data
            return fragment
        }
    }
}

/**
 * The anchor info and the error handler under the accessor names the room's click listeners call.
 */
fun LiveBroadcastCommunicateFragment.getAnchorInfo(): AnchorInfo? = anchorInfo

/**
 * Reads a lateinit property, so calling it before setupFragmentComponent throws
 * UninitializedPropertyAccessException.
 */
fun LiveBroadcastCommunicateFragment.getRxErrorHandler(): RxErrorHandler = rxErrorHandler
