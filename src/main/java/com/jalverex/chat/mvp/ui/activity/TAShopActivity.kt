/*
 * Shows one shop's page. The shop id arrives as an intent extra and is passed to three
 * GoodsSortFragment pages held in a ViewPager, and a tab layout switches between them. The second
 * tab also works as a sort toggle: reselecting it flips ascending, pushes "ASC" or "DESC" into the
 * live page and redraws the triangle icon, while secondTabSelected tracks whether that tab is
 * current. showShopInfo fills in the title and stores the phone number the call button needs, so
 * tapping call does nothing until it has run with a non-empty number. The "more" button opens a
 * PopupWindow menu, which dismissMenu tears down before each new one and again in onDestroy.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalverex.chat.mvp.presenter.TAShopPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.GoodsSortFragment
import com.jalverex.chat.widget.dialog.CallPhoneDialog
import com.jalverex.love.R

import javax.inject.Inject

import app.di.component2.TAShopComponentImpl
import app.di.factory.StoreModule
import app.image.setDrawables
import app.image.showDialog
import app.mvp.contract.ActivityHostView
import app.user.UserPrefs
import kotlinx.android.synthetic.main.activity_t_a_shop.*
import com.flyco.tablayout.listener.OnTabSelectListener
import org.jetbrains.anko.internals.AnkoInternals

/*
* 商铺共有的界面
* */
class TAShopActivity : BaseActivity<TAShopPresenter>(), ActivityHostView {

    companion object {
        /**
         * The shop intent under the name the search page calls it by.
         */
        fun createIntent(context: Context, shopeId: String) = newIntent(context, shopeId)

        /**
         * Stores the id under the "shopId" key that initData reads back; an activity started
         * without it gets an empty id.
         */
        fun newIntent(context: Context, shopeId: String): Intent {
            val intent = Intent(context, TAShopActivity::class.java)
            intent.putExtra("shopId", shopeId)
            return intent
        }
    }

    /**
     * Empty until initData reads the extra; setupPager passes it to every page, so initData must
     * set it before calling setupPager.
     */
    private var shopId: String = ""

    /**
     * Needs an entry for each of the three pages, since getPageTitle indexes it by page position.
     */
    @Inject
    lateinit var titles: Array<String>

    /**
     * The injected list is reused as the adapter's backing store; setupPager clears and refills
     * it.
     */
    @Inject
    lateinit var fragments: ArrayList<Fragment>

    /**
     * Empty until showShopInfo stores a number; the phone button checks the length, so an empty
     * value opens no dialog.
     */
    private var shopPhone = ""

    /**
     * titles and fragments are lateinit and are read in setupPager, so injection has to happen
     * before initData runs, or the first access throws.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        TAShopComponentImpl.newBuilder()
                .appComponent(appComponent)
                .storeModule(StoreModule(this))
                .build()
                .inject(this)

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_t_a_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null intent and a missing extra both fall back to an empty id.
        shopId = intent?.getStringExtra("shopId") ?: ""

        iv_title_exit.setOnClickListener { finish() }
        iv_mobile.setOnClickListener {
            if (shopPhone.length > 0) {
                val dialog = CallPhoneDialog.create(shopPhone)
                showDialog(dialog)
            }
        }
        iv_title_more.setOnClickListener { v ->
            showMenu(v)
        }
        setupPager()
    }

    private fun setupPager() {
        // Clearing first keeps exactly three pages even if the injected list already holds items.
        fragments.clear()

        fragments.add(GoodsSortFragment.newInstance(0, shopId))
        fragments.add(GoodsSortFragment.newInstance(1, shopId))
        fragments.add(GoodsSortFragment.newInstance(2, shopId))

        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }

        tl_labels.setViewPager(viewpager, titles)

        // With three pages, a limit of 3 keeps every page alive, so the fragment that the reselect
        // handler changes is not torn down when the user moves to another tab.
        viewpager.offscreenPageLimit = 3

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewpager.currentItem = position

                // Swipes arrive here instead of through the tab listener, so the flag is kept in
                // step here too; the icon is redrawn only for page 1.
                secondTabSelected = (position == 1)
                if (position == 1) {
                    updateSortIcon(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Starts with the neutral triangle before any order has been chosen.
        updateSortIcon(0)

        tl_labels.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 1) {
                    updateSortIcon(position)
                }
                secondTabSelected = position == 1
            }

            override fun onTabReselect(position: Int) {
                // Only tapping the already-current second tab flips the order. For example, with
                // ascending false, reselecting tab 1 sets it true, sends "ASC", and the icon turns
                // to the top triangle.
                if (secondTabSelected) {
                    ascending = !ascending
                    // instantiateItem returns the page the fragment manager actually holds, so
                    // setting orderSort changes the live page.
                    val pagerAdapter = viewpager.adapter as FragmentPagerAdapter
                    val fragment = pagerAdapter.instantiateItem(viewpager, position)
                    // instantiateItem may start a fragment transaction; finishUpdate commits it,
                    // as the pager itself does after instantiating a page.
                    pagerAdapter.finishUpdate(viewpager)
                    if (fragment is GoodsSortFragment) {
                        fragment.setOrderSort(if (ascending) "ASC" else "DESC")
                    }
                }
                if (position == 1) {
                    updateSortIcon(position)
                }
            }
        })
    }

    /**
     * Always draws on tab 1's title view, whatever position is passed; position 0 gives the
     * neutral triangle, and any other position gives the up or down triangle chosen by ascending.
     */
    fun updateSortIcon(position: Int) {
        tl_labels.getTitleView(1).let {
            it.compoundDrawablePadding = com.jess.arms.utils.ArmsUtils.dip2px(applicationContext, 5F)
            it.setDrawables(when (position) {
                0 -> R.mipmap.icon_unchoice_triangle
                else -> if (ascending) R.mipmap.icon_triangle_top else R.mipmap.icon_triangle_bottom
            }, 3)
        }
    }


    fun showShopInfo(shopLogo: String,
                     shopName: String,
                     shopPhone: String,
                     recommended: Long,
                     followNumber: Int
    ) {
        // Sets the title to the shop name and keeps the phone number for the call button.
        tv_title_name.text = shopName
        this.shopPhone = shopPhone
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun getActivity(): TAShopActivity = this

    /**
     * "更多"菜单弹框
     */
    private var moreMenu: android.widget.PopupWindow? = null

    /**
     * 销毁"更多"菜单弹框
     */
    fun dismissMenu() {
        // Dismisses any open menu and clears the reference, so a later showMenu starts with no
        // popup and onDestroy leaves no window attached.
        if (moreMenu != null)
            moreMenu?.dismiss()
        moreMenu = null
    }

    /**
     * 更多按钮点击后的菜单浮窗
     *
     * @param subLayout 浮窗的锚点视图
     */
    fun showMenu(subLayout: View) {
        // Closes any menu already open, so at most one popup exists at a time.
        dismissMenu()
        val isStore = UserPrefs(this@TAShopActivity).isStore()
        val popWindowWidth = com.jess.arms.utils.ArmsUtils.dip2px(this@TAShopActivity, 126F)
        // Store users get a second row, so the height doubles from 44dp to 88dp to fit both rows.
        val popWindowHeight = com.jess.arms.utils.ArmsUtils.dip2px(this@TAShopActivity, if (isStore) 88F else 44F)
        val menuLayout = View.inflate(this@TAShopActivity, R.layout.popup_widow_store_operation, null)
        menuLayout.findViewById<TextView>(R.id.tv_order).apply {
            text = getString(R.string.my_order)
            setOnClickListener {
                startActivity(BuyerCenterOrderActivity.createIntent(this@TAShopActivity, false))
                dismissMenu()
            }
        }
        menuLayout.findViewById<TextView>(R.id.tv_store).apply {
            text = getString(R.string.my_store)
            visibility = if (isStore) View.VISIBLE else View.GONE
            if (isStore) {
                setOnClickListener {
                    AnkoInternals.internalStartActivity(this@TAShopActivity, MyShopActivity::class.java, arrayOf())
                    dismissMenu()
                }
            }
        }
        moreMenu = android.widget.PopupWindow(this@TAShopActivity)
        moreMenu?.width = popWindowWidth

        moreMenu?.height = popWindowHeight
        moreMenu?.contentView = menuLayout
        moreMenu?.setBackgroundDrawable(ContextCompat.getDrawable(this@TAShopActivity, R.drawable.shape_ffffff_bg_5dp_radius))
        moreMenu?.elevation = com.jess.arms.utils.ArmsUtils.dip2px(this@TAShopActivity, 5F).toFloat()
        moreMenu?.isOutsideTouchable = true
        moreMenu?.isFocusable = true
        // With clipping off, the popup may extend past the screen edge, which the negative x
        // offset below can require.
        moreMenu?.isClippingEnabled = false

        moreMenu?.update()
        // showAsDropDown places the popup below the anchor, with its left edge at the anchor's
        // left plus the x offset; -popWindowWidth moves it fully left, so its right edge lines up
        // with the anchor's left edge.
        moreMenu?.showAsDropDown(subLayout, -popWindowWidth, 0)
    }

    /**
     * Sort direction of the second page: false means descending, and it flips on each reselect of
     * the second tab.
     */
    private var ascending = false

    /**
     * True while page 1 is current; both the swipe and tab listeners set it, and the reselect
     * handler reads it.
     */
    private var secondTabSelected = false

    override fun onDestroy() {
        // Dismisses the popup before the window goes away.
        dismissMenu()
        super.onDestroy()
    }
}
