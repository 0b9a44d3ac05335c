/*
 * Loads the novel categories and shows one tab per category, each backed by a
 * NovelTypeListFragment. initData starts the load, and the presenter's showNovelTypes callback
 * passes the list to setupTabs. setupTabs builds the fragments, links the TabLayout to the
 * ViewPager and installs an adapter. Titles, page count and fragments all come from the same list,
 * so positions line up.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentPagerAdapter
import com.jalverex.chat.mvp.model.entry.NovelType
import com.jalverex.chat.mvp.presenter.NovelListPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.NovelTypeListFragment
import com.jalverex.love.R
import app.di.component2.NovelListComponentImpl
import app.di.factory.NovelListModule
import app.mvp.contract.NovelTypeView
import kotlinx.android.synthetic.main.activity_novel_list.*

class NovelListActivity : BaseActivity<NovelListPresenter>(), NovelTypeView {

    override fun initData(savedInstanceState: Bundle?) {
        presenter.loadNovelTypes()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        NovelListComponentImpl.builder()
            .setAppComponent(appComponent)
            .setModule(NovelListModule(this))
            .build()
            .inject(this)
    }

    override fun showNovelTypes(data: MutableList<NovelType>) {
        setupTabs(data)
    }

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_novel_list

    fun setupTabs(types: List<NovelType>) {
        val fragments = ArrayList<NovelTypeListFragment>()
        for (type in types) {
            // Fragments are added in list order, so fragments[i] always belongs to types[i].
            fragments.add(NovelTypeListFragment.newInstance(type))
        }
        tl_labels.setupWithViewPager(viewpager)
        // With this behaviour, only the visible page's fragment reaches the resumed state, and the
        // others stop at started.
        viewpager.adapter = object: FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): String = types[position].name
            override fun getItem(position: Int): NovelTypeListFragment = fragments[position]
            override fun getCount(): Int = types.size
        }
        // Setting the limit to the type count keeps every page alive once it is created. For
        // example, 5 types keep all 5 fragments instead of only the neighbours of the current
        // page.
        viewpager.offscreenPageLimit = types.size
    }

}
