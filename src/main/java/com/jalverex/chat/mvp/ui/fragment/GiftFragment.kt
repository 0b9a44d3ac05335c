/*
 * Shows a horizontally paged gift list in one of two modes chosen by type. In send mode, a click
 * asks the presenter to exchange the gift, and account info is loaded so its heartCoin can be
 * posted. In my-gift mode, pages for one giftId are loaded and clicks go straight to the host's
 * OnGiftSelectListener. The factory sets type and giftId, initData reads them back from the
 * arguments, builds the adapter and calls loadGifts. Results come back through the view callbacks,
 * which post page counts and balances on the EventBus under string tags, and ensureAccount starts
 * the transaction-password check.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.presenter.GiftPresenter
import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity
import com.jalverex.chat.mvp.ui.activity.TransactionPasswordActivity
import com.jalverex.chat.mvp.ui.adapter.GiftPageAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.MyIndicator
import com.jalverex.love.R
import app.di.component2.DaggerGiftComponent
import app.di.factory.GiftModule
import app.mvp.contract.GiftView3
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.jetbrains.anko.internals.AnkoInternals
import com.jalverex.chat.mvp.ui.adapter.setListener

class GiftFragment : BaseFragment<GiftPresenter>(), GiftView3, GiftPageAdapter.GiftClickListener {
    private var adapter: GiftPageAdapter? = null
    private var accountInfo: AccountInfo? = null
    /**
     * Mode flag: TYPE_SEND_GIFT or TYPE_MY_GIFT; -1 until the factory or the arguments set it, and
     * -1 behaves like send mode wherever the code branches.
     */
    private var type = -1
    private var giftId = -1
    /**
     * Held only as a field, so a rebuilt fragment has none until a new one is set, and clicks are
     * then dropped.
     */
    private var listener: OnGiftSelectListener? = null

    interface OnGiftSelectListener {
        fun onGiftSelected(gift: Gift)
    }

    override fun setData(data: Any?) {

    }

    /**
     * The adapter is null until initData has run, so a page that arrives earlier only triggers the
     * my-gift count post.
     */
    override fun showGiftPage(page: Int, pageData: List<PageData<Gift>>) {
        if (adapter != null) {
            adapter!!.setList(pageData)
        }
        if (type == TYPE_MY_GIFT) {
            Timber.d("total:$page")
            // In my-gift mode the page count goes out under "SET_MY_GIFT_TYPE_COUNT" for any
            // subscriber outside this fragment.
            EventBus.getDefault().post(page, "SET_MY_GIFT_TYPE_COUNT")
        }
        if (adapter != null) {
            // The indicator gets one dot per adapter item, so 3 pages give setCount(3) and an
            // empty list gives 0.
            requireView().findViewById<MyIndicator>(R.id.indicator)
                .setCount(if (adapter!!.data.isEmpty()) 0 else adapter!!.data.size)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // The current field value is the fallback, so a bundle without the key keeps what the
            // factory set.
            type = it.getInt("type", type)
            giftId = it.getInt("giftId", giftId)
        }
        ArmsUtils.configRecyclerView(requireView().findViewById(R.id.gift_list), LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        // The adapter is told whether it serves my-gift mode.
        adapter = GiftPageAdapter(type == TYPE_MY_GIFT)
        adapter!!.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.gift_list).adapter = adapter
        loadGifts()
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun showMessage(message: String) {
        activity?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showGiftDetail(gift: Gift) {
        listener?.onGiftSelected(gift)
    }

    /**
     * Send mode routes the click to an exchange; my-gift mode hands the gift straight to the host.
     */
    override fun onGiftClick(view: View, pageGift: PageData<Gift>, gift: Gift) {

        if (type == TYPE_SEND_GIFT) {
            presenter?.exchangeGift(gift)
        } else {
            listener?.onGiftSelected(gift)
        }
    }

    /**
     * After a successful gift, send mode reloads account info with showTrans false to refresh the
     * balance, and my-gift mode reloads the page for the same giftId.
     */
    @Subscriber(tag = "GIFT_SUCCESS")
    fun giftSuccess(o: Boolean) {
        if (type == TYPE_SEND_GIFT) {
            presenter?.loadAccountInfo(false)
        } else {
            presenter?.loadGiftPage(giftId)
        }
    }

    override fun showAccountInfo(accountInfo: AccountInfo, showTrans: Boolean) {
        this.accountInfo = accountInfo
        // The balance is posted on each load, whatever showTrans is.
        EventBus.getDefault().post(accountInfo.heartCoin, "SET_MY_ACCOUNT")
        if (showTrans) {
            handleTransactionPassword(accountInfo)
        }
    }

    companion object Factory {
        // Values of [type]
        private const val TYPE_SEND_GIFT = 1
        private const val TYPE_MY_GIFT = 2

        /**
         * The caller's argument is stored as giftId, not as the mode, which is fixed to
         * TYPE_SEND_GIFT.
         */
        fun newSendGiftInstance(type: Int, onListener: OnGiftSelectListener): GiftFragment {
            return newInstance(TYPE_SEND_GIFT, type, onListener)
        }

        fun newMyGiftInstance(giftId: Int, onListener: OnGiftSelectListener): GiftFragment {
            return newInstance(TYPE_MY_GIFT, giftId, onListener)
        }

        private fun newInstance(
            type: Int,
            giftId: Int,
            listener: OnGiftSelectListener?,
        ): GiftFragment {
            val fragment = GiftFragment()
            fragment.type = type
            fragment.giftId = giftId
            fragment.listener = listener
            // Kept in the arguments too, so a fragment the system rebuilds keeps its mode and gift id.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("giftId", giftId)
            }
            return fragment
        }
    }

    fun loadGifts() {
        if (type == TYPE_MY_GIFT) {
            presenter?.loadGiftPage(giftId)
        } else {
            presenter?.refreshGifts()
            // Send mode also fetches account info, without opening the password flow.
            presenter?.loadAccountInfo(false)
        }
    }

    private fun handleTransactionPassword(infoData: AccountInfo) {
        val context = context ?: return
        // A password already set leads to the recharge screen; otherwise a notice is shown and the
        // password screen is started for a result.
        if (infoData.passwordFlag) {
            AnkoInternals.internalStartActivity(context, RechargeStarCoinActivity::class.java, arrayOf())
        } else {
            showMessage(context.getString(R.string.wallet_notice_password))
            // Request code 1 is checked in onActivityResult
            startActivityForResult(
                    TransactionPasswordActivity.newIntent(
                            context,
                            infoData.passwordFlag
                    ), 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Marks the cached account as having a password, so the next ensureAccount opens
            // recharge without reloading.
            accountInfo?.passwordFlag = true
        }
    }

    override fun onDestroy() {
        // Drops the host callback so it is not kept past destruction.
        listener = null
        super.onDestroy()
    }

    /**
     * Without cached account info, it loads with showTrans true, so showAccountInfo runs
     * handleTransactionPassword once the data arrives.
     */
    fun ensureAccount() {
        if (accountInfo == null) {
            presenter?.loadAccountInfo(true)
        } else {
            handleTransactionPassword(accountInfo!!)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gift,parent,false)
    }

    override fun killMyself() {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGiftComponent
            .builder()
            .setAppComponent(appComponent)
            .setGiftModule(GiftModule(this))
            .build()
            .inject(this)
    }
}
