package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.di.component2.LiveMainComponentImpl
import app.di.factory.LiveMainModule
import app.mvp.contract.AdvertisingView
import app.user.AppSetPrefs
import app.user.UserPrefs
import app.chat.upload.AppUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.presenter.LiveMainPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.AdvertisingAdapter
import com.jalverex.chat.mvp.ui.fragment.LiveAttentionFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jalverex.love.R
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import javax.inject.Inject

class LiveMainActivity : BaseActivity<LiveMainPresenter>(), AdvertisingView, View.OnClickListener {


    override fun setupActivityComponent(appComponent: AppComponent) {
        LiveMainComponentImpl
            .builder()
            .appComponent(appComponent)
            .liveMainModule(LiveMainModule(this))
            .build()
            .inject(this)
    }

    @Inject
    lateinit var tabs: Array<String>

    @Inject
    lateinit var fragments: ArrayList<Fragment>

    var currentPosition = 0

    override fun initData(savedInstanceState: Bundle?) {
        // This is the page index to open, 0 to 2 in fragment order. It defaults to the first page.
        currentPosition = intent.getIntExtra("position",currentPosition)
        findViewById<Banner<Advertising, AdvertisingAdapter>>(R.id.banner).run {
            addBannerLifecycleObserver(this@LiveMainActivity)
            setBannerGalleryEffect(11, 5)
            addPageTransformer(AlphaPageTransformer())
        }
        // A placeholder item gives the banner a page before loadAdvertisings answers. Taps on it
        // are ignored by the isEmpty check.
        adapter = AdvertisingAdapter(this, mutableListOf(Advertising.EMPTY))
        adapter?.setOnBannerListener { data, _ ->
            data as Advertising
            if (data.isEmpty())return@setOnBannerListener
            startActivity(CommonWebActivity.createIntent(this,data.url))
        }
        findViewById<Banner<Advertising, AdvertisingAdapter>>(R.id.banner).adapter = adapter

        // The injected list is refilled here, which fixes the page order as attention, live, then
        // nearby. tabs must give titles in the same order, with at least as many entries as there
        // are pages.
        fragments.clear()
        fragments.add(LiveAttentionFragment.newInstance())
        fragments.add(LiveBroadcastListFragment.newLiveInstance())
        fragments.add(LiveBroadcastListFragment.newNearbyInstance())
        // Only the visible page is resumed; the other pages stay started.
        findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): String {
                return tabs[position]
            }

            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById(R.id.viewpager), tabs)
        // This marks tab 0 as selected. The page listener is added before currentItem is set, so a
        // non-zero start position restyles the tabs through onPageSelected.
        updateTabStyle(0,0)
        findViewById<SlidingTabLayout>(R.id.tab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                for (i in tabs.indices) {
                    updateTabStyle(i,position)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                for (i in tabs.indices) {
                    updateTabStyle(i,position)
                }
                // This keeps the tab strip in step when the page is changed by swiping.
                findViewById<SlidingTabLayout>(R.id.tab).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // A limit of 3 keeps all three pages alive while swiping, so they are not recreated.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.viewpager).currentItem = currentPosition
        //去参加直播
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_operation).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_title_operation).setOnClickListener(this)
        presenter.loadAdvertisings()

    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_live_main

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun getActivity(): LiveMainActivity = this

    private var adapter: AdvertisingAdapter? = null

    override fun showAdvertising(data: List<Advertising>) {
        // The loaded ads replace the placeholder list.
        adapter?.setDatas(data)
        adapter?.notifyDataSetChanged()
    }

    override fun showBanks(data: List<Bank>) {
        // Any approved bank lets the user start a live broadcast. This needs a stored user id,
        // otherwise the !! throws.
        if (data.filter { it.isApprovalSuccess }.isNotEmpty()){
            startActivity(LivingActivity.factory.intentForUserId(this, UserPrefs(this).userId!!))
            finish()
        }else{
            // When no bank is approved, the user is prompted to bind one.
            AppUtils.showBankBinding(this,data)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
            findViewById<TextView>(R.id.tv_operation) -> {
                // The agreement is tracked per user id, with an empty id when none is stored.
                // Until it has been read, the agreement screen opens instead of banks being
                // loaded.
                if (AppSetPrefs(this).hasReadLiveBroadcastAgreement(UserPrefs(this).userId?:"")) {
                    presenter.loadBanks()
                }else{
                    ActivityLauncher.launch(this, LiveAgreementActivity::class.java, arrayOf())
                }
            }
            findViewById<ImageView>(R.id.iv_title_operation) -> {
                if (AppSetPrefs(this).hasReadLiveBroadcastAgreement(UserPrefs(this).userId?:"")) {
                    presenter.loadBanks()
                }else{
                    ActivityLauncher.launch(this, LiveAgreementActivity::class.java, arrayOf())
                }
            }
        }
    }

    companion object {
        /**
         * position is the page index that initView opens.
         */
        fun createIntent(context: Context, position: Int) : Intent {
            val intent = Intent(context, LiveMainActivity::class.java)
            intent.putExtra("position",position)
            return intent
        }
    }

    private fun updateTabStyle(i:Int,position:Int){
        findViewById<ConstraintLayout>(R.id.cl_top)
            .setPadding(0,0,0,ArmsUtils.dip2px(this,if (position == tabs.size-1)0F else 75F))
        val tv = findViewById<SlidingTabLayout>(R.id.tab).getTitleView(i)
        tv?.paint?.isFakeBoldText = i==position
        tv.run {
            // The selected title is 18dp and bold, the others 15dp and normal. DIP units ignore
            // the system font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,if (i == position) 18F else 15F)
            typeface = Typeface.defaultFromStyle(if (i != position) Typeface.NORMAL else Typeface.BOLD)
        }
    }
}
