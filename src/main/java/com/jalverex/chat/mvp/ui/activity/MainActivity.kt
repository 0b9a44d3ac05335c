package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.ClickFilter
import app.di.component2.DaggerMainComponentImpl
import app.di.factory.MainModule
import app.mvp.contract.ProgressView2
import app.map.location.LocationHelper
import app.user.AppSetPrefs
import app.user.UserPrefs
import app.chat.upload.IntentRouter
import app.core.push.util.PushUtils
import cn.jzvd.Jzvd
import com.amap.api.location.AMapLocation
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.TabEntity
import com.jalverex.chat.mvp.presenter.MainPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.Test1Fragment
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_main.*
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.model.entry.getIndexTab
import com.jalverex.chat.mvp.model.entry.getItemIndexTab

/**
 * 主页
 */
class MainActivity : BaseActivity<MainPresenter>(), ProgressView2, View.OnClickListener {

    @Inject
    // 首页
    lateinit var homeFragment: Fragment

    @Inject
    @field:Named("frag2")
    lateinit var findFragment: Fragment     //发现

    @Inject
    @field:Named("frag3")
    lateinit var squareFragment: Fragment       //广场

    @Inject
    @field:Named("frag4")
    lateinit var mineFragment: Fragment        //我的

    @Inject
    lateinit var mTitles: Array<String>

    @Inject
    @field:Named("iconSelect")
    lateinit var mIconSelectIds: IntArray

    @Inject
    lateinit var mIconUnselectedIds: IntArray

    @Inject
    lateinit var fragmentList: ArrayList<Fragment>

    @Inject
    lateinit var mTabEntities: ArrayList<CustomTabEntity>    //tab 布局内容

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var fragmentManager: FragmentManager

    @JvmField
    var pagerAdapter: FragmentPagerAdapter? = null

    var notifyDialog: CommonDialog? = null

    var lastExitTime: Long = 0

    private var locationHelper: LocationHelper? = null

    private var lastLocationTime: Long = 0L

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {

        presenter.initLocalData()
        //刷新消息提示
        presenter.refreshMessageCount()
        initLocation()

        //初始化碎片
        initFragments(savedInstanceState)
        //初始化tab
        initTabs()
        //初始化viewPager
        initViewPager()

        IntentRouter.tryLaunch(this, intent)

        val userId = UserPrefs(this).userId
        if (!AppSetPrefs(this).hasGuideSet(userId ?: "")) {
            startActivity(GuideActivity.createGuideIntent(this))
        }
    }

    /**
     * 初始化碎片
     */
    private fun initFragments(savedInstanceState: Bundle?) {

        if (homeFragment == null) {
            homeFragment = Test1Fragment.newInstance("home")
        }
        if (findFragment == null) {
            findFragment = Test1Fragment.newInstance("find")
        }
        if (squareFragment == null) {
            squareFragment = Test1Fragment.newInstance("square")
        }
        if (mineFragment == null) {
            mineFragment = Test1Fragment.newInstance("mine")
        }

        //加载 首页 fragment, 默认显示
        fragmentList.clear()
        addFragment(homeFragment)
        addFragment(findFragment)
        addFragment(squareFragment)
        addFragment(mineFragment)

    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    /**
     * 初始化tab导航
     */
    private fun initTabs() {

        //添加tab
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectedIds[i]))
        }
        tab.setTabData(mTabEntities)

        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                postLookUserEvent(position)

                viewPageMain.setCurrentItem(position)
                Jzvd.goOnPlayOnPause()

            }

            override fun onTabReselect(position: Int) {}
        })

        //ViewPager 滑动事件Listener
        viewPageMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                tab.setCurrentTab(position)

                val bar = ImmersionBar.with(this@MainActivity)
                bar.statusBarDarkFont(position != 2, .2f)
                bar.init()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun postLookUserEvent(position: Int) {
        if (position != 0) {
            EventBus.getDefault().post(true, "SET_LOOK_USER")
        }
    }

    /**
     * 初始化 viewPager
     */
    private fun initViewPager() {
        pagerAdapter = object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        viewPageMain.adapter = pagerAdapter
        // 设置viewPager最大加载的页面数
        viewPageMain.offscreenPageLimit = 4
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponentImpl.builder().appComponent(appComponent).module(MainModule(this)).build().inject(this)
    }

    override fun onClick(v: View?) {
        if (v == null || !ClickFilter.isNotDoubleClick(v)) {
            return
        }
        when (v.id) {

        }
    }

    override fun showMessage(message: String) {
        val toast: Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showErrorCode(code: Int) {
        showUnreadBadge(code)
    }

    override fun killMyself() {
        finish()
    }

    fun showUnreadBadge(count: Int) {
        if (count > 0) {
            val msgView = tab.getMsgView(1)
            msgView.setBackgroundColor(ContextCompat.getColor(this, com.jalverex.love.R.color.cl_F33B50))
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            val display = if (count > 99) 99 else count
            tab.showMsg(1, display)
        } else {
            tab.hideMsg(1)
        }
    }

    @Subscriber(tag = "REFRESH_ACTION_MESSAGE")
    fun refreshActionMessage(normalMessage: NormalMessage) {
        presenter.refreshMessageCount()
    }

    @Subscriber(tag = "REFRESH_SYSTEM_MESSAGE")
    fun refreshSystemMessage(normalMessage: NormalMessage) {
        presenter.refreshMessageCount()
    }

    @Subscriber(tag = "REFRESH_CHAT_MESSAGE")
    fun onChatMessage(chatMessage: ChatMessage) {
        val message = chatMessage
        if (!message.isPrivateChat) {
            return
        }
        val userId = UserPrefs(this).userId
        if (message.toId != userId) {
            return
        }
        presenter.refreshMessageCount()
    }

    @Subscriber(tag = "READ_MESSAGE_COUNT")
    fun readMessage(action: Boolean) {
        presenter.refreshMessageCount()
    }

    @Subscriber(tag = "main_set_choice")
    fun choiceTab(tabBean: ChoiceTabBean) {
        tab.setCurrentTab(tabBean.getIndexTab())
        viewPageMain.setCurrentItem(tabBean.getIndexTab())
        Jzvd.goOnPlayOnPause()

        //获取当前碎片，传递数据
        if (tabBean.getItemIndexTab() != 0 && fragmentList[tabBean.getIndexTab()] is IFragment) {
            (fragmentList[tabBean.getIndexTab()] as IFragment).setData(tabBean)
        }
    }

    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        handleBackPress()
    }

    private fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastExitTime > 2000) {
            val message = getString(com.jalverex.love.R.string.notice_exit_app)
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
            lastExitTime = currentTime
        } else {
            AppManager.getAppManager().killAll()
        }
    }

    override fun showLoading() { }

    override fun hideLoading() { }

    override fun onDestroy() {
        locationHelper?.destroy()
        locationHelper = null
        dismissNotifyDialog()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        IntentRouter.tryLaunch(this, intent)
    }

    private fun dismissNotifyDialog() {
        notifyDialog?.dismissAllowingStateLoss()
        notifyDialog = null
    }

    override fun hideProgress() {
        locationHelper?.setCallback(null)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showProgress() {
        showNotifyPermissionDialog()
    }

    private fun showNotifyPermissionDialog() {
        dismissNotifyDialog()
        notifyDialog = CommonDialog()
        val message = getString(com.jalverex.love.R.string.notice_notify_permission_open)
        notifyDialog?.setContent(message)
        notifyDialog?.setClickListener(object : CommonDialog.OnDialogClickListener {
            override fun onConfirm() {
                notifyDialog?.dismiss()
                PushUtils.openNotificationSettings(this@MainActivity)
            }

            override fun onCancel() {
                notifyDialog?.dismiss()
            }
        })
        notifyDialog?.showFromActivity(this)
    }

    private fun initLocation() {
        locationHelper?.destroy()
        locationHelper = LocationHelper(this, rxErrorHandler)
        locationHelper?.setCallback(object : LocationHelper.LocationCallback {
            override fun onLocationReceived(location: AMapLocation) {
                val now = System.currentTimeMillis()
                if (now - lastLocationTime >= HOUR_MS) {
                    lastLocationTime = now
                    presenter?.uploadLocation(location.latitude.toString(), location.longitude.toString())
                }
            }
        })
        locationHelper?.requestPermissions()
    }

    companion object {
        private const val HOUR_MS = 60 * 60 * 1000L
    }
}
