/*
 * Shows two swipeable pages of StarCoinRecordFragment, each labelled by a tab whose text comes
 * from the recharge and consume string resources. Dagger injects the presenter through a component
 * built from the app component and a module that wraps this activity as its view.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jess.arms.di.component.AppComponent
import app.di.component2.DaggerStarCoinRecordListComponent2
import app.di.factory.StarCoinRecordListModule
import app.mvp.contract.AddressView
import com.jalverex.chat.mvp.presenter.StarCoinRecordListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.StarCoinRecordFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_star_coin_record_list.*

class StarCoinRecordListActivity : BaseActivity<StarCoinRecordListPresenter>(), AddressView {
    override fun initData(savedInstanceState: Bundle?) {
        //绑定tablayout和viewpager
        tl_labels.setupWithViewPager(viewpager)
        // setupWithViewPager runs before this assignment, but TabLayout watches the pager for
        // adapter changes by default, so the tabs are still built from this adapter.
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            private val titles = arrayOf(
                    this@StarCoinRecordListActivity.getString(R.string.star_coin_record_list_recharge),
                    this@StarCoinRecordListActivity.getString(R.string.star_coin_record_list_consume))
            // Both fragments are created once with the adapter, and getItem returns those same
            // instances. Their order must match titles: position 0 gets the recharge title and
            // position 1 gets the consume title.
            private val fragments = arrayOf(
                    StarCoinRecordFragment.createPrimary(),
                    StarCoinRecordFragment.createSecondary())

            override fun getPageTitle(position: Int): String = titles[position]
            // The page count comes only from fragments, so titles needs at least as many entries
            // or getPageTitle goes out of bounds.
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_star_coin_record_list

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStarCoinRecordListComponent2
            .builder()
            .appComponent(appComponent)
            .module(StarCoinRecordListModule(this))
            .build()
            .inject(this)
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
}
