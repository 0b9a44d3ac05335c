/*
 * Shows a user's orders as tabbed pages in a ViewPager with a tab strip, each page an
 * OrderStatusFragment for one status code. The intent's isSell flag picks buyer or seller mode.
 * The mode changes the tab titles and the status codes, and decides whether the toolbar's
 * right-hand sort toggle is active; position preselects a tab. In seller mode the toggle flips the
 * current page's orderBy, and updateSortIcon keeps the arrow in line with whichever page is
 * selected. A "shipmentsUpdate" event reloads one order through the presenter, and showOrder
 * passes the result to every page.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.di.component2.DaggerBuyerCenterOrderComponent
import app.di.factory.BuyerCenterOrderModule
import app.image.ImageLoader
import app.mvp.contract.OrderView
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.presenter.BuyerCenterOrderPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment
import com.jalverex.love.R
import javax.inject.Inject
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_buyer_center_order.*
import org.simple.eventbus.Subscriber

class BuyerCenterOrderActivity : BaseActivity<BuyerCenterOrderPresenter>(), OrderView {

    private var isSell = false
    /**
     * Tab index to open after setup; 0 when the intent carries none.
     */
    private var position = 0 // use for preselect tab page

    override fun getActivity(): BuyerCenterOrderActivity {
        return this
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBuyerCenterOrderComponent
                .builder()
                .appComponent(appComponent)
                .buyerCenterOrderModule(BuyerCenterOrderModule(this))
                .build().inject(this)
    }



    /**
     * Injected defaults. In seller mode initData replaces titles with the order_sell_tab array
     * before setupViewPager reads them.
     */
    @Inject
    lateinit var titles: Array<String>

    /**
     * Shared by the adapter, the sort toggle and showOrder. setupViewPager fills it only when it
     * arrives empty.
     */
    @Inject
    lateinit var fragments: ArrayList<Fragment>


    override fun initData(savedInstanceState: Bundle?) {

        isSell = intent?.getBooleanExtra("isSell",false)?:false
        position = intent?.getIntExtra("position", position)?:0

        if (isSell){
            titles = resources.getStringArray(R.array.order_sell_tab)
        }

        if (isSell){
            title = getString(R.string.store_order)
            tv_right.text = getString(R.string.order_by_time)
            tv_right.compoundDrawablePadding = ArmsUtils.dip2px(applicationContext,5f)
            ImageLoader.setCompoundDrawable(tv_right,R.mipmap.icon_triangle_bottom,3)
            tv_right.setOnClickListener {
                // Acts on the page shown now; a page that is not an OrderStatusFragment is left
                // unchanged.
                val orderStatusFragment = fragments[vp.currentItem]

                if (orderStatusFragment is OrderStatusFragment){

                    // "DESC" becomes "ASC" and any other value becomes "DESC"; the arrow then
                    // points down for DESC and up otherwise.
                    val orderBy = if (orderStatusFragment.orderBy=="DESC") "ASC" else "DESC"

                    orderStatusFragment.orderBy = orderBy

                    ImageLoader.setCompoundDrawable(tv_right,if (orderBy=="DESC") R.mipmap.icon_triangle_bottom else R.mipmap.icon_triangle_top, 3)
                }
            }
        }

        setupViewPager()
    }


    companion object {
        /**
         * The order intents under the names the notification list calls them by.
         */
        fun newIntent(context: Context, isSell: Boolean) = createIntent(context, isSell)

        /**
         * Same as newIntent, but also picks the starting tab.
         */
        fun newIntentWithIndex(context: Context, isSell: Boolean, position: Int) = createIntentWithPosition(context, isSell, position)

        /**
         * Without a position extra the screen opens on the first tab.
         */
        fun createIntent(context: Context, isSell : Boolean) : Intent {
            val intent = Intent(context, BuyerCenterOrderActivity::class.java)
            intent.putExtra("isSell",isSell)
            return intent
        }

        fun createIntentWithPosition(context: Context, isSell : Boolean, position: Int) : Intent {
            val intent = Intent(context, BuyerCenterOrderActivity::class.java)
            intent.putExtra("isSell",isSell)
            intent.putExtra("position", position)
            return intent
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) : Int {
        return R.layout.activity_buyer_center_order
    }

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


    private fun setupViewPager() {

        // Status codes per tab are 1, 2, 3 for the seller and 0, 1, 3 for the buyer. titles needs
        // an entry for each fragment, because getPageTitle indexes it by the same position.
        if(fragments.isEmpty()) {
            if (isSell){
                fragments.add(OrderStatusFragment.factory.newInstance(1,isSell))
                fragments.add(OrderStatusFragment.factory.newInstance(2,isSell))
                fragments.add(OrderStatusFragment.factory.newInstance(3,isSell))
            }else{
                fragments.add(OrderStatusFragment.factory.newInstance(0,isSell))
                fragments.add(OrderStatusFragment.factory.newInstance(1,isSell))
                fragments.add(OrderStatusFragment.factory.newInstance(3,isSell))
            }
        }

        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }

        tab.setViewPager(vp, titles)
        // With three pages, a limit of 3 keeps all of them loaded instead of destroying off-screen
        // ones.
        vp.offscreenPageLimit = 3
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                vp.currentItem = position
                // Each page keeps its own sort order, so the arrow is redrawn from the newly
                // selected page.
                updateSortIcon()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })

        // Set after the listener is added, so a nonzero start position also runs updateSortIcon.
        vp.currentItem = position
    }

    @Subscriber(tag = "shipmentsUpdate")
    fun refershOrder(orderId: String){
        presenter.loadOrderDetail(orderId)
    }

    override fun showOrder(order: Order) {
        // Every OrderStatusFragment receives the order, not only the visible one.
        fragments.forEach {
            if(it is OrderStatusFragment) {
                it.updateOrderItem(order)
            }
        }
    }


    private fun updateSortIcon() {

        // Buyer mode has no sort toggle, so the icon is left alone.
        if (!isSell) return

        val orderStatusFragment = fragments[vp.currentItem]

        if (orderStatusFragment is OrderStatusFragment){

            ImageLoader.setCompoundDrawable(tv_right,if (orderStatusFragment.orderBy=="DESC") R.mipmap.icon_triangle_bottom else R.mipmap.icon_triangle_top, 3)
        }
    }


}
