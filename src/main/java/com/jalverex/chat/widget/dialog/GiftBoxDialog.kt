package com.jalverex.chat.widget.dialog

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_gift_box.*
import org.simple.eventbus.Subscriber

/**
 * Bottom dialog with one gift page per tab title; picks from either page go to listener.
 */
class GiftBoxDialog : MyBaseDialogFragment() {
    var listener: GiftSelectListener? = null
    private var currentPage = 0
    private var firstFragment: GiftFragment? = null
    private var secondFragment: GiftFragment? = null

    companion object {
        fun newInstance(type: Int): GiftBoxDialog {
            val instance = GiftBoxDialog()
            instance.type = type
            return instance
        }
    }

    /**
     * Stays -1 unless set through newInstance; it is passed to both gift pages.
     */
    private var type: Int = -1

    interface GiftSelectListener {
        fun onGiftSelected(gift: Gift)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_box
    }

    override fun isCancelOnOutside(): Boolean {
        return true
    }

    override fun initViews() {
        context?.also { ctx ->
            val tabs = ctx.resources.getStringArray(R.array.giftbox_tab)
            val fragments = ArrayList<Fragment>()
            // The lambda reads listener at pick time, so a listener set after creation still
            // receives picks.
            firstFragment = GiftFragment.factory.newGiftInstance(type) { gift ->
                listener?.onGiftSelected(gift)
            }
            fragments.add(firstFragment!!)
            secondFragment = GiftFragment.factory.newMyGiftInstance(type) { gift ->
                listener?.onGiftSelected(gift)
            }
            fragments.add(secondFragment!!)
            viewpager.adapter = GiftPagerAdapter(fragments, tabs, childFragmentManager, this)
            tl_labels.setViewPager(viewpager, tabs)
            gf_charge.setOnClickListener {
                firstFragment?.ensureAccount()
            }
            // Styles tab 0 as selected. If currentPage differs, setting currentItem below fires
            // PageChangeListener, which restyles the tabs.
            setTabStyle(0, 0)
            // Both listeners are registered before currentItem is set so the initial selection
            // also restyles the titles.
            tl_labels.setOnTabSelectListener(TabSelectListener(tabs, this))
            viewpager.addOnPageChangeListener(PageChangeListener(tabs, this))
            // A limit equal to the tab count keeps every page alive, so switching tabs never
            // recreates a gift page.
            viewpager.offscreenPageLimit = tabs.size
            viewpager.currentItem = currentPage
        }
    }

    /**
     * May run before the view exists: currentPage is kept and applied in initView.
     */
    fun selectPage(page: Int) {
        currentPage = page
        viewpager?.also {
            it.currentItem = page
        }
    }

    override fun onStart() {
        super.onStart()
        context?.also { ctx ->
            setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, com.jess.arms.utils.ArmsUtils.dip2px(ctx, 385f))
            setWindowAnimation(R.style.public_bottom_dialog)
            setWindowGravity(Gravity.BOTTOM, 0, 0)
        }
    }

    @Subscriber(tag = "SET_MY_ACCOUNT")
    fun setMyAccount(heartCoin: String) {
        val tvHeart: TextView? = gf_heartcoin
        tvHeart?.also {
            it.text = TextFormatter.instance.normalizeZero(heartCoin)
        }
    }

    @Subscriber(tag = "SET_MY_GIFT_TYPE_COUNT")
    fun updateMsgNum(count: Int) {
        timber.log.Timber.d("count:" + count)

        // The badge sits on tab 1, the second page; zero or negative counts hide it.
        if (count > 0) {
            val msgTipView = tl_labels.getMsgView(1)
            msgTipView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.cl_F33B50))
            msgTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tl_labels?.showMsg(1, count)
        }else{
            tl_labels?.hideMsg(1)
        }
    }

    // Enlarges and bolds the title of the selected tab, resets the others.
    fun setTabStyle(index: Int, current: Int) {
        // Called once per tab with the same current; the selected title is 16 dip bold, the others
        // 14 dip normal.
        val mTabTitleView = tl_labels.getTitleView(index)
        mTabTitleView?.paint?.isFakeBoldText = index == current
        mTabTitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (index == current) 16f else 14f
        )
        mTabTitleView.setTypeface(
            Typeface.defaultFromStyle(
                if (index == current) Typeface.BOLD
                else Typeface.NORMAL
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
