/*
 * Shows a gift record screen with two swipeable tabs: received gifts first and sent gifts second,
 * each page a GiftListFragment. setupActivityComponent builds the component with a module that
 * receives this activity, then injects it. initData connects the TabLayout to the ViewPager and
 * gives the pager its adapter. The other methods pass presenter requests on to a short toast, to
 * finish, or to the inherited progress dialog.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalverex.chat.mvp.presenter.GiftRecordPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.GiftListFragment
import com.jalverex.love.R
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import app.di.component2.GiftRecordComponent
import app.di.factory.GiftRecordModule
import app.mvp.contract.ProfileView2

/**
 * 礼物记录
 */
class GiftRecordActivity :
        BaseActivity<GiftRecordPresenter>(), ProfileView2 {

    override fun setupActivityComponent(appComponent: AppComponent) {
        GiftRecordComponent.builder()
                .setAppComponent(appComponent)
                .setModule(GiftRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The tabs are linked to the pager before the pager has an adapter. TabLayout listens for
        // adapter changes on the pager, so the tabs are filled in when the adapter is assigned on
        // the next line.
        findViewById<TabLayout>(R.id.tl_labels).setupWithViewPager(findViewById(R.id.viewpager))
        // With this behaviour only the visible page reaches the resumed state. The page beside it
        // stays started.
        findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            private val titles = arrayOf(getString(R.string.gift_record_receive), getString(R.string.gift_record_gift))
            // Index 0 is received and index 1 is sent, matching titles. getCount uses
            // fragments.size while getPageTitle indexes titles, so both arrays must keep the same
            // length and order.
            private val fragments = arrayOf(GiftListFragment.newReceivedInstance(), GiftListFragment.newSentInstance())

            override fun getItem(position: Int): GiftListFragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): String {
                return titles[position]
            }

            override fun getCount(): Int = fragments.size
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
            R.layout.activity_gift_record

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // progressDialog may be null, and then nothing is shown.
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
