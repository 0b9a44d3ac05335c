/*
 * Shows a user's profile screen, with an editing mode for the signed-in user's own profile and a
 * view-and-interact mode for anyone else's. The activity reads the user id from its intent and
 * compares it with the stored id to set isSelf, which decides which buttons appear, what clicks
 * do, whether the label barrage runs and which presenter load call is made. The presenter answers
 * through the UserView callbacks, such as showUserInfo and showLabels, and those callbacks fill
 * the header, title bar and barrage. Picking an image or video either uploads a new background or
 * avatar (own profile) or opens the existing one (other profiles). Pulling down and scrolling move
 * the background image and fade the title bar in and out, and pulling to refresh reloads the user
 * and all three pager fragments.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.jalverex.barragelibrary.ui.BarrageView
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jalverex.chat.mvp.model.entry.isFollowed
import com.jalverex.chat.mvp.model.entry.isMan
import com.jalverex.chat.mvp.model.entry.isOpenStore
import com.jalverex.chat.mvp.presenter.PersonDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.ImageWallFragment
import com.jalverex.chat.mvp.ui.fragment.PersonMovementFragment
import com.jalverex.chat.mvp.ui.fragment.PersonalDataFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.EditDialog
import com.jalverex.love.R
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlin.math.min

import kotlinx.android.synthetic.main.activity_person_detail.*

import barrage.view.BarrageView2
import app.di.component2.DaggerPersonDetailComponent
import app.di.factory.PersonDetailModule
import app.contract.base.LabelBarrageAdapter
import app.chat.media.MediaUploader
import app.chat.upload.FragmentHelper
import app.image.ImageLoader
import app.user.UserPrefs
import app.injection.activity.MediaSelectIntents
import app.mvp.contract.UserView

import org.simple.eventbus.Subscriber
import app.user.getUserId

class PersonDetailActivity : BaseActivity<PersonDetailPresenter>(), UserView, TabLayout.OnTabSelectedListener
    , View.OnClickListener, ViewPager.OnPageChangeListener, MediaUploader.UploadListener {
    // Every factory builds the same intent, with the target user id under the "id" extra that
    // initData reads back.
    companion object navigator {
        /**
         * The profile intent under the name the fans and love lists call it by.
         */
        fun newIntent(context: Context, id: String) = createIntent(context, id)

        /**
         * Opens the signed-in user's own profile; the !! throws if UserPrefs holds no user id.
         */
        fun createSelfIntent(context: Context) = createIntent(context, UserPrefs(context).getUserId()!!)

        fun createUserIntent(context: Context, id: String) = createIntent(context, id)

        fun createIntent(context: Context, id: String) = Intent(context, PersonDetailActivity::class.java).also {
            it.putExtra("id", id)
        }
    }


    // Injected in setupActivityComponent; it feeds label items to the barrage view through
    // setupBarrage and showLabels.
    @Inject
    lateinit var adapter: LabelBarrageAdapter

    // Replaced from the intent in initData, which finishes the activity when the id is null or
    // empty, so the later userId!! calls can rely on a non-empty value.
    private var userId: String? = ""
    //是否是自己
    private var isSelf: Boolean = false

    //底部对话框
    private var bottomDialog: BottomOperationDialog? = null
    //选择图片对话框
    private var choiceImageDialog: ChoiceImageOperationDialog? = null
    //修改名称对话框
    private var editDialog: EditDialog? = null


    // Null until the first showUserInfo callback; click handlers that use userInfo!! throw if they
    // run before that.
    private var userInfo: UserInfo? = null


    //那个上传的帮助类
    private var mediaUploadHelper: MediaUploader? = null

    // Half of the refresh header's drag offset; onHeaderMoving and onScrollChange both subtract
    // titleScrollY from it to place the background image.
    private var topOffset = 0

    //标题栏滑动的距离
    private var titleScrollY = 0

    // Kept after setupViewPager so that refresh can ask each page to reload.
    private var imageWallFragment: ImageWallFragment? = null
    private var movementFragment: PersonMovementFragment? = null
    private var personalDataFragment: PersonalDataFragment? = null

    //被选中的TAB文字变大加粗
    private fun styleTab(tab: TabLayout.Tab, isSelected: Boolean) =
            (tab.getCustomView() as TextView?).let {
                // A tab gets a custom TextView the first time it is styled, with its title read
                // from the pager adapter; after that the same view is reused.
                if (it == null) {
                    val textView = TextView(this)
                    textView.text = viewpager.adapter?.getPageTitle(tab.getPosition())
                    textView.gravity = Gravity.CENTER
                    tab.setCustomView(textView)
                    textView
                } else it
            }.apply {
                setTextColor(ContextCompat.getColor(this@PersonDetailActivity, if (isSelected) R.color.cl_a420ff else R.color.cl_666666))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isSelected) 18f else 14f)
                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // The width is the measured text width in the current size and typeface, so a
                // selected tab (18dp, bold) grows to fit its text and shrinks back at 14dp.
                layoutParams = LinearLayout.LayoutParams(paint.measureText(text.toString()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }

    //ViewPager高度 = 屏幕高度 - 标题栏高度 - TAB栏高度
    fun adjustViewPagerHeight() {
        viewpager.layoutParams.also {
            // Worked example: a 1920px screen with a 150px toolbar and a 120px tab bar gives 1920
            // - 150 - 120 + 1 = 1651px. This runs from toolbar.post, after layout, because before
            // layout both heights read 0.
            it.height = com.jess.arms.utils.ArmsUtils.getScreenHeight(this) - toolbar.height - tl_labels.height + 1
            viewpager.layoutParams = it
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_person_detail

    override fun initData(savedInstanceState: Bundle?) {
        // On a missing or empty id the activity finishes and returns before any view, barrage or
        // pager setup.
        userId = intent.getStringExtra("id")
        if (userId.isNullOrEmpty()) {
            timber.log.Timber.e("id is null")
            finish()
            return
        }
        // Own profile when the intent id matches the id stored in UserPrefs.
        isSelf = userId == UserPrefs(this).getUserId()
        // Created before any UI is set up so that onUploadFinished can receive results from
        // uploads started by mediaSelectResult.
        mediaUploadHelper = MediaUploader().apply {
            setUploadListener(this@PersonDetailActivity)
        }
        initView()
        // The barrage adapter is attached before loadData so that the first showLabels result has
        // a place to go.
        setupBarrage()
        setupViewPager()
        //加载数据
        loadData()


    }


    /**
     * 设置弹幕
     */
    private fun setupBarrage() {
        if (isSelf) return
        // The barrage is configured only for other users' profiles; the numeric option values are
        // passed as they stand.
        val barrageSettings = BarrageView.Options().also {
            it.setGravity(7)
            it.setInterval(100)
            it.setSpeed(100, 0)
            it.setModel(1)
            it.setRepeat(-1)
            it.setClickable(false)
        }

        barrage.setOptions(barrageSettings)
        // Each time the barrage scrolls to its end, another page of labels is requested with
        // false, whereas loadData asks for the first page with true.
        adapter.setScrollEndListener(object : BarrageView2.OnScrollEndListener {
            override fun onScrollEnd() {
                presenter.loadLabels(userId!!, false)
            }
        })
        barrage.setAdapter(adapter)

    }

    //加载数据
    private fun loadData() {
        // The own profile loads through loadUserInfo with no id; other profiles load by id and
        // also start the label barrage.
        if (isSelf) {
            presenter.loadUserInfo()
        } else {
            presenter.refreshUserInfo(userId!!)
            presenter.loadLabels(userId!!, true)
        }

    }

    private fun setupViewPager() {
        // Clears fragments held by the support manager first. FragmentPagerAdapter looks up
        // existing fragments by tag, so restored ones could otherwise be shown in place of the
        // three new instances stored in the fields.
        FragmentHelper.removeAllFragments(supportFragmentManager)
        // The tab listener is registered before setupWithViewPager so that styleTab also runs for
        // the first tab selection.
        tl_labels.addOnTabSelectedListener(this)
        tl_labels.setupWithViewPager(viewpager)
        imageWallFragment = ImageWallFragment.newInstance(userId!!)
        movementFragment = PersonMovementFragment.newInstance(userId!!)
        personalDataFragment = PersonalDataFragment.newInstance(userId!!)
        val fragments = arrayOf<Fragment>(imageWallFragment!!, movementFragment!!, personalDataFragment!!)
        val title = resources.getStringArray(R.array.person_detail_labels)
        // With this behavior only the visible page is resumed, and the other pages are held at
        // STARTED.
        viewpager.adapter = object:FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int {
                return fragments.size
            }

            // The string array must hold at least as many titles as there are fragments (three).
            override fun getPageTitle(position: Int)= title[position]

            override fun getItem(position: Int) = fragments[position]

        }
        viewpager.addOnPageChangeListener(this)
        // A limit of 3 covers every page, so none of the three fragments is destroyed while
        // swiping.
        viewpager.offscreenPageLimit = 3

    }

    //绑定用户数据
    private fun bindUserInfo(userInfo: UserInfo) {
        // The avatar is drawn twice, in the large header and in the collapsed title bar, so both
        // stay in sync.
        FragmentHelper.setHeaderImage(riv_header, iv_header_box, userInfo.headPortrait, userInfo.headFrame, userInfo.isMan)
        FragmentHelper.setHeaderImage(riv_title_header, iv_title_header_box, userInfo.headPortrait, userInfo.headFrame, userInfo.isMan)
        iv_follow.setImageResource(if (userInfo.isFollowed) R.mipmap.icon_followed else R.mipmap.icon_un_followed)
        // Friends get a chat label with an icon and a light background; everyone else gets the
        // friend-request label with no icon and a red background, in both the title bar and the
        // body.
        val text = getString(if (userInfo.isFriendFlag()) R.string.to_chat else R.string.person_detail_operation1)
        iv_title_operation.visibility = if (userInfo.isFriendFlag()) View.VISIBLE else android.view.View.GONE
        tv_title_operation.text = text
        val backgroundResId = if (userInfo.isFriendFlag()) R.drawable.shape_e8ebfe_bg_5dp_radius else R.drawable.shape_e84a3d_bg_5dp_radius
        ll_title_operation.setBackgroundResource(backgroundResId)
        iv_operation.visibility = if (userInfo.isFriendFlag()) View.VISIBLE else android.view.View.GONE
        tv_operation.text = text
        ll_operation.setBackgroundResource(backgroundResId)
        // Without a background URL the layout's default background is left in place.
        if (!userInfo.backgroundImage.isNullOrEmpty()) {
            ImageLoader.loadImageWithPlaceholder(mtiv_top_bg, userInfo.backgroundImage, R.mipmap.me_top_bg, R.mipmap.me_top_bg)
        }
        // The title badge is loaded only when the user has a rank and the iv_title view exists in
        // this layout.
        userInfo.rank?.let {
            iv_title?.let { iv_title ->
                ImageLoader.loadImage(iv_title, it.headTitleIconKey)
            }
        }
        tv_name.text = userInfo.nickname
        tv_title_name.text = userInfo.nickname
        tv_sid.text = userInfo.sid
        ll_store.visibility = if (userInfo.isOpenStore) android.view.View.VISIBLE else android.view.View.GONE
        tv_fans.text = userInfo.fansNumber
        tv_charm.text = userInfo.charmValue.toString()
        tv_wealth.text = userInfo.wealthValue.toString()
    }

    // Friends go to chat through the uau value (nothing happens if it is null); non-friends get a
    // friend request sent to userInfo.userId, which showUserInfo sets to the viewed id.
    private fun onChatOrAddFriend() {
        if (userInfo!!.isFriendFlag()) {
            userInfo!!.uau?.let {
                startActivity(ChatActivity.createIntent(this, it))
            }
        } else {
            presenter.sendFriendRequest(userInfo!!.userId)
        }
    }

    private fun showMoreDialog() {
        dismissBottomDialog()
        // Menu position 0 matches the chat or add-friend button, and position 1 opens the report
        // screen with the viewed id passed as both arguments.
        bottomDialog = BottomOperationDialog.createForFriend(this, userInfo!!.isFriendFlag(), object : BottomOperationDialog.OnOperationListener {
            override fun onItemClick(v: View, position: Int) {
                when (position) {
                    0 -> onChatOrAddFriend()
                    1 -> startActivity(ReportActivity.createReportIntentType1(this@PersonDetailActivity, userId!!, userId!!))
                }

            }
        })
        bottomDialog?.showDialog(supportFragmentManager)
    }

    // dismissAllowingStateLoss does not throw after onSaveInstanceState, and nulling the field
    // makes the next show build a new dialog.
    private fun dismissBottomDialog() {
        bottomDialog?.dismissAllowingStateLoss()
        bottomDialog = null
    }

    private fun dismissChoiceDialog() {
        choiceImageDialog?.dismissAllowingStateLoss()
        choiceImageDialog = null
    }

    private fun dismissEditDialog() {
        editDialog?.dismissAllowingStateLoss()
        editDialog = null
    }

    // The confirmed text goes straight to updateNickName, and onNickNameUpdated later reloads the
    // profile.
    private fun showEditNameDialog() {
        dismissEditDialog()
        editDialog = EditDialog.newInstance(this)
        editDialog?.setConfirmListener(object : EditDialog.OnConfirmListener {
            override fun onConfirm(content: String) {
                dismissEditDialog()
                //修改名称
                presenter.updateNickName(content)
            }

        })
        editDialog?.show(supportFragmentManager, "change_name_dialog")
    }


    //type 0: 背景图, 1: 头像
    private fun showChoiceImageDialog(type: Int) {
        // dismissChoiceDialog has just cleared the field, so a new dialog is built on every call,
        // and its listener captures this call's type.
        dismissChoiceDialog()
        if (choiceImageDialog == null) {
            choiceImageDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
                override fun onTakePhoto() {
                    when (type) {
                        // The size cap is 20 * 1024 * 1024 = 20,971,520 bytes. Tags 3001
                        // (background) and 2001 (avatar) come back through mediaSelectResult, not
                        // onActivityResult.
                        0 -> startActivity(MediaSelectIntents.createTakeMediaIntent(this@PersonDetailActivity, 20L * 1024 * 1024, 10, 7, 3001))
                        1 -> startActivity(MediaSelectIntents.createTakePhotoIntent(this@PersonDetailActivity, 20L * 1024 * 1024, 2001))
                    }
                }

                override fun onBrowseAlbum() {
                    when (type) {
                        // The album path also passes type as the request code, but both paths
                        // still use the same 3001 and 2001 tags.
                        0 -> startActivityForResult(MediaSelectIntents.createAlbumMediaIntent(this@PersonDetailActivity, 20L * 1024 * 1024, 10, 7, 3001), type)
                        1 -> startActivityForResult(MediaSelectIntents.createAlbumImageIntent(this@PersonDetailActivity, 20L * 1024 * 1024, 2001), type)
                    }
                }
            })
        }
        choiceImageDialog?.showDialog(supportFragmentManager)
    }

    // Does nothing before the user is loaded; otherwise it stores the new isFans value and redraws
    // every bound view.
    fun updateFans(follow: String) {
        if (userInfo != null) {
            userInfo!!.isFans = follow
            bindUserInfo(userInfo!!)
        }
    }


    private fun initView() {
        // Other users get the more, follow and operation buttons; the own profile hides them.
        val visibility = if (isSelf) View.GONE else View.VISIBLE
        iv_title_more.visibility = visibility
        ll_title_operation.visibility = visibility
        iv_follow.visibility = visibility
        ll_operation.visibility = visibility
        // The own profile uses 21dp less top padding (60 instead of 81) and an avatar margin 21dp
        // less negative (-40 instead of -61), so the avatar keeps the same overlap with the
        // content block.
        ll_content.setPadding(com.jess.arms.utils.ArmsUtils.dip2px(this, 20f), com.jess.arms.utils.ArmsUtils.dip2px(this, if (isSelf) 60f else 81f), 0, 0)
        (riv_header.layoutParams as RelativeLayout.LayoutParams).topMargin =
                com.jess.arms.utils.ArmsUtils.dip2px(this, if (isSelf) -40f else -61f)
        // Setting the layoutParams back requests a new layout, so the changed topMargin takes
        // effect.
        riv_header.layoutParams = riv_header.layoutParams




        top.setOnClickListener(this)
        iv_title_exit.setOnClickListener(this)
        riv_title_header.setOnClickListener(this)
        ll_title_operation.setOnClickListener(this)
        iv_title_more.setOnClickListener(this)
        riv_header.setOnClickListener(this)
        iv_follow.setOnClickListener(this)

        tv_name.setOnClickListener(this)
        ll_operation.setOnClickListener(this)
        ll_store.setOnClickListener(this)
        rl_fans.setOnClickListener(this)
        rl_charm.setOnClickListener(this)
        rl_wealth.setOnClickListener(this)

        // Only pull-to-refresh is used; onLoadMore just ends the load-more state right away.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                super.onRefresh(refreshLayout)
                refresh()
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                super.onLoadMore(refreshLayout)
                refreshLayout.finishLoadMore()
            }

            override fun onHeaderMoving(refreshHeader: com.scwang.smart.refresh.layout.api.RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                super.onHeaderMoving(refreshHeader, isDragging, percent, offset, headerHeight, maxDragHeight)
                // Example: a 100px drag offset gives topOffset 50, so with titleScrollY 0 the
                // background moves down 50px.
                topOffset = offset / 2
                mtiv_top_bg.translationY = (topOffset - titleScrollY).toFloat()
                //根据下拉比例淡出标题栏，比例最大按1计算
                toolbar.alpha = 1 - min(percent, 1f)
            }


        })

        //等布局完成后再调整ViewPager高度
        toolbar.post {
            adjustViewPagerHeight()
        }

        // The threshold is 170dp converted to pixels; the title bar reaches full opacity at that
        // scroll distance.
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            //标题栏完全显示所需的滑动距离
            private var scrollThreshold = com.jess.arms.utils.ArmsUtils.dip2px(this@PersonDetailActivity, 170f).toInt()

            //最后一次滑动距离
            private var lastScrollY = 0

            //标题栏背景色（不含透明度）
            private var toolbarColor = ContextCompat.getColor(this@PersonDetailActivity, R.color.colorWhite) and 0x00ffffff
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Fading happens only while the previous position was below the threshold, so
                // scroll events far past it skip the alpha and color work.
                if (lastScrollY < scrollThreshold) {
                    val newScrollY = min(scrollThreshold, scrollY)
                    titleScrollY = if (newScrollY <= scrollThreshold) newScrollY else scrollThreshold
                    rl_title_content.alpha = 1f * titleScrollY / scrollThreshold
                    // The 0-255 alpha is shifted into the top byte and combined with the
                    // opaque-stripped white. Example: scrolling half the threshold gives 127, so
                    // the color is 0x7FFFFFFF.
                    toolbar.setBackgroundColor((titleScrollY * 255 / scrollThreshold shl 24) or toolbarColor)
                    mtiv_top_bg.translationY = (topOffset - titleScrollY).toFloat()
                }

                // The white icons are used only at the very top, over the background image; any
                // scroll switches to the black icons on the fading-in white bar.
                if (scrollY == 0) {
                    iv_title_exit.setImageResource(R.mipmap.activity_white_exit)
                    iv_title_more.setImageResource(R.mipmap.more_white)
                } else {
                    iv_title_exit.setImageResource(R.mipmap.activity_black_exit)
                    iv_title_more.setImageResource(R.mipmap.more_black)
                }
                lastScrollY = scrollY
            }

        })
        // Starts with a hidden title row and a transparent bar, matching a scroll position of 0.
        rl_title_content.alpha = 0f
        toolbar.setBackgroundColor(Color.TRANSPARENT)


    }


    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component with a PersonDetailModule bound to this view and injects the
        // @Inject fields, including adapter.
        DaggerPersonDetailComponent.builder()
                .appComponent(appComponent)
                .personDetailModule(PersonDetailModule(this))
                .build()
                .inject(this)
    }

    override fun getActivity() = this


    /**
     *
     * 接收到选择的结果
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        // Maps the select request tags to upload tags: 3001 becomes 0 (background) and 2001
        // becomes 1 (avatar), matching onUploadFinished. Any other tag is ignored.
        when (msg.tag) {
            3001 -> {
                //背景图
                mediaUploadHelper?.requestUploadToken(this, msg.data, 0)
            }
            2001 -> {
                //头像
                mediaUploadHelper?.requestUploadToken(this, msg.data, 1)
            }
        }
    }


    override fun onClick(view: View?) {
        when {
            // On the own profile a tap changes the background; on others it opens the existing
            // background in the media viewer if there is one.
            view == top -> {
                //背景图
                if (isSelf) {//修改背景
                    showChoiceImageDialog(0)
                } else if (!userInfo!!.backgroundImage.isNullOrEmpty()) {
                    startActivity(ShowMediaActivity.createVideoIntent(this, userInfo!!.backgroundImage!!, false))
                }
            }
            view == iv_title_exit -> finish()
            view == riv_title_header || view == riv_header -> {
                //头像
                if (isSelf) {//修改头像
                    showChoiceImageDialog(1)
                } else if (!userInfo!!.headPortrait.isNullOrEmpty()) {
                    startActivity(ShowMediaActivity.createVideoIntent(this, userInfo!!.headPortrait!!, false))
                }

            }
            view == ll_title_operation || view == ll_operation -> onChatOrAddFriend()
            view == iv_title_more -> showMoreDialog()
            // Toggles on the current follow state; the presenter receives the whole UserInfo
            // object.
            view == iv_follow -> if (userInfo!!.isFollowed) presenter.unfollowUser(userInfo!!) else presenter.followUser(userInfo!!)
            view == tv_name -> showEditNameDialog()
            // Own profile opens MyShopActivity with no extras; others open the viewed user's shop
            // and need a non-null storeId.
            view == ll_store -> if (isSelf) {//店铺
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MyShopActivity::class.java, arrayOf<Pair<String, Any?>>())
            } else {
                startActivity(TAShopActivity.newIntent(this, userInfo!!.storeId!!))
            }
            // Fans, charm and wealth open only on the own profile; on others these taps do
            // nothing.
            view == rl_fans -> if (isSelf) {//我的粉丝
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MyFansActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            view == rl_charm -> if (isSelf) {
                startActivity(SpreeActivity.createCharmIntent(this))
            }
            view == rl_wealth -> if (isSelf) {
                startActivity(SpreeActivity.createWealthIntent(this))
            }

        }
    }


    // Dialogs are dismissed before super.onDestroy so that none stays attached to the finishing
    // activity.
    override fun onDestroy() {
        dismissEditDialog()
        dismissChoiceDialog()
        dismissBottomDialog()
        super.onDestroy()
    }


    override fun showMedia(mediaBean: MediaBean) {
        ImageLoader.loadImage(mtiv_top_bg, mediaBean.path)
    }

    // A newly chosen avatar is shown in both the header and title-bar avatar views.
    override fun showSelectedMedia(mediaBean: MediaBean) {
        ImageLoader.loadImage(riv_header, mediaBean.path)
        ImageLoader.loadImage(riv_title_header, mediaBean.path)
    }

    // Only the first successful item is passed on: tag 1 goes to setAvatarMedia and tag 0 to
    // removeMedia. An empty success list shows the upload-failed toast.
    override fun onUploadFinished(tag: Int, successList: List<MediaBean>, failList: List<MediaBean>) {
        if (successList.isNotEmpty()) {
            when (tag) {
                1 -> presenter.setAvatarMedia(successList[0])
                0 -> presenter.removeMedia(successList[0])
            }
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    override fun onProgress(tag: Int, media: MediaBean, progress: Double) {

    }


    override fun onNickNameUpdated(nickName: String) {
        // Only the own profile is reloaded, because the nickname edit applies to the signed-in
        // user.
        if (isSelf) {
            presenter.loadUserInfo()
        }

    }

    // Items are always appended, whatever firstPage is, so the barrage accumulates labels across
    // pages.
    override fun showLabels(data: List<Label>, firstPage: Boolean) {
        adapter.addItems(data)
    }

    override fun showEmptyUser() {
        // Stops the refresh animation before closing, since there is no user to show.
        refresh_layout.finishRefresh()
        finish()
    }

    // Stores the user for the click handlers. For other profiles, userId is overwritten with the
    // intent id so that later presenter calls target the viewed user.
    override fun showUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        if (!isSelf) {
            userInfo.userId = userId!!
        }
        bindUserInfo(userInfo)
        refresh_layout.finishRefresh()
    }

    // Redraws the views without replacing the stored userInfo.
    override fun showUserDetail(userInfo: UserInfo) {
        bindUserInfo(userInfo)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        styleTab(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        styleTab(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        viewpager.currentItem = position
        // Jzvd.goOnPlayOnPause pauses any playing video when the page changes.
        Jzvd.goOnPlayOnPause()
    }

    override fun showLoading() {
        // progressDialog comes from the base activity and may be null, in which case nothing is
        // shown.
        val dialog = progressDialog
        dialog?.show()
    }

    override fun hideLoading() {
        val dialog = progressDialog
        dialog?.dismiss()
    }

    override fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    /**
     *刷新内容，下拉刷新时调用
     */
    fun refresh() {
        // Reloads the user and labels, and the refresh animation ends in showUserInfo or
        // showEmptyUser. Each fragment is then told to reload with true.
        loadData()
        //刷新ViewPager的各个FRAGMENT
        imageWallFragment?.setData(true)
        movementFragment?.setData(true)
        personalDataFragment?.setData(true)
    }
}
