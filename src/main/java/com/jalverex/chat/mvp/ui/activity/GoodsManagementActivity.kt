package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.client.core.di.component.DaggerGoodsManagementComponent
import app.di.factory.GoodsManagementModule
import app.mvp.contract.ActivityView
import com.jalverex.chat.mvp.presenter.GoodsManagementPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.GoodsPutawayStatusFragment
import com.jalverex.love.R
import com.flyco.tablayout.SlidingTabLayout
import javax.inject.Inject
import com.jess.arms.di.component.AppComponent

// 商品管理页
class GoodsManagementActivity : BaseActivity<GoodsManagementPresenter>(), ActivityView {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_management
    }

    // layout加载完毕后进行下面这个方法
    override fun initData(savedInstanceState: Bundle?) {
        val shopId = intent.getStringExtra(SHOP_ID)
        // If the id is missing or empty, the page closes before anything is set up, and shopId
        // stays empty.
        if (shopId.isNullOrEmpty()) {
            finish()
            timber.log.Timber.e("shopId is null")
            return
        }
        this.shopId = shopId
        findViewById<TextView>(R.id.tv_right).text = resources.getText(R.string.add_goods)
        setupViewPager()
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Uses the checked local shopId, which is known to be non-empty here.
            ReleaseGoodsActivity.newShopIntent(this, shopId).let {
                startActivity(it)
            }
        }
    }


    override fun showMessage(message: String) {
        // 灵动单行提示信息
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun killMyself() {
        // 终结本身
        finish()
    }

    override fun showLoading() {
        //等待提示条
        val dialog = progressDialog ?: return
        dialog.show()
    }

    override fun getActivity(): GoodsManagementActivity {
        return this
    }

    override fun hideLoading() {
        //等待提示条
        val dialog = progressDialog ?: return
        dialog.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = DaggerGoodsManagementComponent.builder()
        builder.appComponent(appComponent)
        builder.goodsManagementModule(GoodsManagementModule(this))
        builder.build().injectGoodsManagementActivity(this)
    }

    private var shopId: String = ""

    companion object {
        private const val SHOP_ID = "shopId"
        // companion object中的方法相当于java中的静态方法
        fun createIntent(context: Context, shopId: String): Intent {
            val intent = Intent(context, GoodsManagementActivity::class.java)
            intent.putExtra(SHOP_ID, shopId)
            return intent
        }
    }

    @Inject
    internal lateinit var titles: Array<String>

    @Inject
    internal lateinit var fragments: ArrayList<Fragment>

    /**
     * 初始化viewpager
     */
    fun setupViewPager() {
        // The injected list is cleared first, so a repeated call does not leave duplicate pages.
        fragments.clear()
        fragments.add(GoodsPutawayStatusFragment.factory.createFirstPageFragment())
        fragments.add(GoodsPutawayStatusFragment.factory.createSecondPageFragment())

        findViewById<ViewPager>(R.id.vp).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // titles is indexed by page position, so it needs at least as many entries as
            // fragments. Here that means two.
            override fun getPageTitle(position: Int): String = titles[position]

            override fun getCount(): Int = fragments.size

            // Returns the prebuilt instances rather than creating new ones, so each page keeps the
            // fragment made for it.
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // The tab strip is bound after the adapter is set, using the same titles array.
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById<ViewPager>(R.id.vp), titles)

        findViewById<ViewPager>(R.id.vp).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reassigns the page that has just been selected.
            override fun onPageSelected(position: Int) {
                findViewById<ViewPager>(R.id.vp).currentItem = position
            }

        })
    }
}
