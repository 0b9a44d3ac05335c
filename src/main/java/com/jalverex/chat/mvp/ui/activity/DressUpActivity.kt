/*
 * Shows two dress-up pages in a ViewPager, with a TabLayout for switching between them. The
 * adapter serves HeaderBoxFragment and TitleFragment, and the tab titles come from the
 * dress_up_labels string array. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on
 * screen. The remaining methods are the shared loading, message and close callbacks plus
 * injection.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import app.di.component.DaggerDressUpComponent
import app.di.factory.DressUpModule
import app.mvp.contract.PlaceholderView

import com.jalverex.chat.mvp.presenter.DressUpPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.activity.base.loadingDialog
import com.jalverex.chat.mvp.ui.fragment.HeaderBoxFragment
import com.jalverex.chat.mvp.ui.fragment.TitleFragment
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_dress_up.*

import com.jess.arms.di.component.AppComponent

class DressUpActivity : BaseActivity<DressUpPresenter>(), PlaceholderView {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dress_up
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binding happens before an adapter exists; TabLayout follows the pager's adapter changes
        // and builds its tabs when the adapter is assigned below.
        tl_labels.setupWithViewPager(viewpager)
        // The fragments are created once; the pager asks getItem only for a page that its fragment
        // manager does not already hold.
        val fragments = arrayOf<Fragment>(
            HeaderBoxFragment(),
            TitleFragment()
        )
        // The page count comes from this array, so its length must equal the number of fragments;
        // for example, three labels with two fragments would make getItem(2) index past the array.
        val tabs = resources.getStringArray(R.array.dress_up_labels)
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        viewpager.adapter = pagerAdapter
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter.
        DaggerDressUpComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .dressUpModule(DressUpModule(this))
            .build()
            .inject(this)
    }
}
