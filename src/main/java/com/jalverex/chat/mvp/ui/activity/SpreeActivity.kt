/*
 * Shows progress toward a series of gift-bag tiers for one of two kinds, chosen by the intent's
 * "type" extra: 1 for wealth, 2 for charm. initData sets the title, note link, background and
 * progress-bar drawable for that kind, links the tab bar to the pager, and asks the presenter for
 * the matching data. The presenter's showSpree result goes to bindSpree. bindSpree fills the
 * progress bar and labels and builds one tab and one detail fragment per gift bag, plus a trailing
 * placeholder page. Tab selection callbacks restyle each tab's text view.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import app.di.component2.SpreeComponent2
import app.di.factory.SpreeModule
import app.mvp.contract.SpreeView
import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.model.entry.GiftBagVo
import com.jalverex.chat.mvp.model.entry.Spree
import com.jalverex.chat.mvp.model.entry.SpreeDetail
import com.jalverex.chat.mvp.presenter.SpreePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.SpreeDetailFragment
import com.jalverex.love.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_spree.*

class SpreeActivity : BaseActivity<SpreePresenter>(), SpreeView, TabLayout.OnTabSelectedListener {
    // -1 means no recognised kind; bindSpree then leaves the progress bar unset and the value and
    // notice text blank.
    private var type = -1

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_spree

    override fun setupActivityComponent(appComponent: AppComponent) {
        SpreeComponent2.builder()
                .appComponent(appComponent)
                .module(SpreeModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Any value other than 1 or 2 finishes the activity, but the rest of initData still runs;
        // the second when has no else branch, so nothing is loaded.
        type = intent.getIntExtra("type", -1)
        when (type) {
            1 -> {
                val title = getString(R.string.spree_title2)
                tv_title.text = title
                tv_title_operation.setOnClickListener {
                    startActivity(SpreeNoteActivity.wealthIntent(this))
                }
                iv_top_bg.setImageResource(R.mipmap.spree_wealth_top_bg)
                progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.layer_list_spree_wealth_progress_bar)
                // The "*" placeholder in the label string is replaced with the title chosen above.
                tv_label_type.text = getString(R.string.spree_label_type).replace("*", title)
            }
            2 -> {
                val title = getString(R.string.spree_title1)
                tv_title.text = title
                tv_title_operation.setOnClickListener {
                    startActivity(SpreeNoteActivity.charmIntent(this))
                }
                iv_top_bg.setImageResource(R.mipmap.spree_charm_top_bg)
                progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.layer_list_spree_charm_progress_bar)
                tv_label_type.text = getString(R.string.spree_label_type).replace("*", title)
            }
            else -> finish()
        }
        iv_exit.setOnClickListener {
            finish()
        }
        tl_labels.addOnTabSelectedListener(this)
        // Tabs mirror the pager's pages, so none appear until bindSpree installs the adapter.
        tl_labels.setupWithViewPager(viewpager)
        when (type) {
            1 -> {
                presenter.loadSpreeFirst()
            }
            2 -> {
                presenter.loadSpreeSecond()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        updateTabStyle(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        updateTabStyle(tab, false)
    }

    // The tab's TextView is created once, with the page title, and reused on later calls. Selected
    // tabs are 16dp, bold and cl_a320ff; unselected tabs are 14dp, regular and cl_333333.
    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.customView == null) {
            val tv = TextView(this)
            tv.text = viewpager.adapter?.getPageTitle(tab.position)
            tv.gravity = Gravity.CENTER
            tab.customView = tv
        }
        (tab.customView as TextView).run {
            setTextColor(ContextCompat.getColor(this@SpreeActivity, if (selected) R.color.cl_a320ff else R.color.cl_333333))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) 16F else 14F)
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // The width is measured after the size and typeface are set, so it fits the text in
            // its current style.
            layoutParams = LinearLayout.LayoutParams(paint.measureText(text.toString()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showSpree(data: Spree) {
        bindSpree(data)
    }

    override fun killMyself() {
        finish()
    }

    fun bindSpree(data: Spree) {
        // A null or empty distance counts as 0. Example: maxWealthValue 300 with distance "200"
        // gives max 500 and progress 300, a 60% bar, and the notice shows 200.
        val distance = if (data.distance.isNullOrEmpty()) 0 else data.distance.toString().toInt()
        when (type) {
            1 -> progressBar.apply {
                max = data.maxWealthValue + distance
                progress = data.maxWealthValue
            }
            2 -> progressBar.apply {
                max = data.maxCharmValue + distance
                progress = data.maxCharmValue
            }
        }
        tv_value.text = if (type == 1) data.maxWealthValue.toString() else if (type == 2) data.maxCharmValue.toString() else ""
        tv_notice.text = getString(R.string.spree_notice).replace("*", if (type == 1 || type == 2) distance.toString() else "")

        var selectGiftBagVo: GiftBagVo? = null
        var selectIndex = -1
        val titles = ArrayList<String>()
        val fragments = ArrayList<SpreeDetailFragment>()
        // This is built from tv_title's text, so it depends on initData having set the title for
        // the current type.
        val lockType = getString(R.string.spree_lock_type).replace("*", tv_title.text.toString())
        data.giftBagVoList?.apply {
            for (i in indices) {
                val item = this[i]
                // If several bags carry giftBagId, the last matching one becomes the selection.
                if (data.giftBagId == item.id) {
                    selectIndex = i
                    selectGiftBagVo = item
                }
                titles.add(item.title)
                val spreeDetails = ArrayList<SpreeDetail>()
                val lock = item.isLock
                val headFrameModel = item.headFrameModel
                // Each bag yields three details (head frame, gift, rank), all sharing the bag's
                // lock flag.
                spreeDetails.add(SpreeDetail(headFrameModel.headPortraitFrameKey, headFrameModel.headPortraitFrameName, lock))
                val giftVo = item.giftVo
                spreeDetails.add(SpreeDetail(giftVo.giftImage, giftVo.giftName, lock))
                val rankModel = item.rankModel
                spreeDetails.add(SpreeDetail(rankModel.headTitleIconKey, rankModel.headTitleName, lock))
                fragments.add(SpreeDetailFragment.newInstance(item.img, lockType + item.value, spreeDetails))
            }
        }
        // The placeholder page is always appended, so the pager has at least one page even when
        // giftBagVoList is null.
        titles.add(getString(R.string.stay_tuned))
        fragments.add(SpreeDetailFragment.newInstance("", "", ArrayList<SpreeDetail>()))
        // Example: selectIndex 2 shows bag 1's title as the start and bag 2's as the end; with no
        // match, both labels keep their previous text.
        if (selectIndex != -1 && selectGiftBagVo != null) {
            // The "from" label shows the previous bag's title, empty for the first one
            tv_from.text = if (selectIndex != 0) data.giftBagVoList!![selectIndex - 1].title else ""
            tv_end.text = selectGiftBagVo!!.title
        }
        // With this behaviour, only the visible fragment is moved to the resumed state; the others
        // stay started.
        viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int) = titles[position]

            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = titles.size
        }
        // The limit is set to the page count, so every detail fragment is kept alive while the
        // user swipes.
        viewpager.offscreenPageLimit = titles.size
    }

    companion object {
        fun createWealthIntent(context: Context): Intent {
            return createIntent(context, 1)
        }

        fun createCharmIntent(context: Context): Intent {
            return createIntent(context, 2)
        }

        /**
         * The "type" key and the values 1 and 2 must match what initData reads, or the activity
         * finishes.
         */
        private fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, SpreeActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }
}
