/*
 * Shows a message screen with two child pages, a status list and a friend list, in a ViewPager
 * with a tab strip, plus buttons for a gift box dialog and a user search. Dependencies are
 * injected in setupFragmentComponent, initView inflates the layout, and initData then builds the
 * pager, tabs and click handlers. Tab styling is kept in step by two paths, tab clicks through
 * TabSelectListener and page swipes through the page-change listener, and both call updateTabStyle
 * for every tab.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentPagerAdapter

import com.jalverex.chat.mvp.presenter.MessagePresenter
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent

import app.image.ImageLoader
import app.di.component2.MessageComponent
import app.di.factory.MessageModule
import app.mvp.contract.SearchView2

import kotlinx.android.synthetic.main.fragment_message.*
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog

/**
 * 消息列表
 *
 */
class MessageFragment : BaseFragment<MessagePresenter>(), SearchView2 {

    /**
     * 礼物盒弹窗，每次点击重新创建
     */
    private var giftBoxDialog: GiftBoxDialog? = null

    /**
     * Page order here is the pager order, and the adapter reads it by position.
     */
    private val fragments = arrayListOf<Fragment>()

    companion object {
        fun createInstance(): MessageFragment {
            return MessageFragment()
        }
    }


    /**
     * Builds the component from the app component and a module holding this fragment, then injects
     * this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MessageComponent.builder()
            .appComponent(appComponent)
            .messageModule(MessageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    fun onLoadNothing() {

    }

    override fun setData(data: Any?) {

    }

    override fun showMessage(msg: String) {
        // activity is null once the fragment is detached, and then no toast is shown.
        activity?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Styles one tab against the selected index: the selected tab becomes 18dp bold and the others
     * 15dp normal. Converting from COMPLEX_UNIT_PX returns the value unchanged, so 18f is then
     * applied as 18 dip.
     */
    private fun updateTabStyle(position: Int, selected: Int) {
        val tabView = tab.getTitleView(position)
        tabView?.paint?.isFakeBoldText = position == selected
        tabView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                if (position == selected) 18f else 15f,
                resources.displayMetrics
            )
        )
        tabView.typeface =
            Typeface.defaultFromStyle(if (position == selected) Typeface.BOLD else Typeface.NORMAL)
    }


    override fun initData(savedInstanceState: Bundle?) {
        context?.let {
            val arrays: Array<String> = it.resources.getStringArray(R.array.message_titles)
            // Clearing first stops a second initData call from adding duplicate pages.
            fragments.clear()
            fragments.add(MessageStatusFragment.createInstance())
            fragments.add(FriendListFragment.newInstance())

            // Behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page is resumed. getPageTitle indexes the title array by the same
            // position as the pages, so the array needs at least two entries.
            viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): String {
                    return arrays[position]
                }

            }

            tab.setViewPager(viewpager, arrays)
            // No selection event fires for the first page, so tab 0 is styled here by hand.
            updateTabStyle(0, 0)
            tab.setOnTabSelectListener(TabSelectListener(arrays, this))
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    (0 until arrays.size).forEach {
                        updateTabStyle(it, position)
                    }
                    // A swipe moves the pager without a tab click, so the tab strip is set to
                    // match here.
                    tab.currentTab = position
                }

            })

            ivStore.setOnClickListener {
                // Any dialog still open is closed before a new one is made, so one click leaves at
                // most one gift box dialog.
                giftBoxDialog?.dismiss()
                giftBoxDialog = GiftBoxDialog()
                ImageLoader.showDialog(this, giftBoxDialog!!)
            }

            //点添加好友
            tv_add_friend.setOnClickListener {
                startActivity(SearchListActivity.newUserIntent(it.context, ""))
            }
        }

    }


    override fun showLoading() {
        // When getLoadingDialog returns null, nothing is shown or dismissed.
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }


    /**
     * 导航切换
     */
    class TabSelectListener(private val pos: Array<String>, private val fragment: MessageFragment) :
        OnTabSelectListener {
        /**
         * A tab click restyles every tab, so the last selected tab goes back to normal style.
         */
        override fun onTabSelect(position: Int) {
            (0 until pos.size).forEach {
                fragment.updateTabStyle(it, position)
            }
        }

        override fun onTabReselect(position: Int) {

        }
    }

}
