/*
 * Hosts a two-tab pager of LiveBroadcastListFragment lists, one built by newFollowFragment and one
 * by newAttentionFragment. The page list is injected through LiveAttentionComponent2, so
 * setupFragmentComponent must run before initData reads it. Tab titles come from the
 * live_attention_tab string array, matched to pages by position.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.jalverex.chat.mvp.presenter.LiveAttentionPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R

import javax.inject.Inject

import app.di.component2.LiveAttentionComponent2
import app.di.factory.LiveAttentionModule
import app.mvp.contract.ShopView3

import kotlinx.android.synthetic.main.fragment_live_attention.*

class LiveAttentionFragment : BaseFragment<LiveAttentionPresenter>(), ShopView3 {
    // Supplied by injection. It is filled only when empty, so an instance that already holds pages
    // is not filled a second time.
    @Inject
    lateinit var fragments: ArrayList<Fragment>
    lateinit var tabs: Array<String>

    override fun onRetry() {
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Needs an attached activity, because a null result fails the cast. The array must have at
        // least as many entries as fragments, since getPageTitle indexes it by page position.
        tabs = activity?.resources?.getStringArray(R.array.live_attention_tab) as Array<String>
        if (fragments.isEmpty()) {
            fragments.add(LiveBroadcastListFragment.newFollowFragment())
            fragments.add(LiveBroadcastListFragment.newAttentionFragment())
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        vp.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
        }
        // A limit of 2 keeps both pages alive when switching tabs, so neither list is destroyed
        // and rebuilt.
        vp.offscreenPageLimit = 2
        // Binds the tab strip to the pager after the adapter is set, using the same titles array.
        tab.setViewPager(vp, tabs)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        LiveAttentionComponent2.builder()
            .appComponent(appComponent)
            .module(LiveAttentionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_attention, container, false)
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LiveAttentionFragment {
            return LiveAttentionFragment()
        }
    }
}
