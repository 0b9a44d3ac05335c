/*
 * Drives a settings screen built on MVP: initData wires each row either to a presenter request or
 * to a new screen, and results come back through the MakeFriendView callbacks overridden below.
 * The friend-making and search option lists start empty, are filled by showConfigs and
 * showMoreConfigs, and are then served from memory into single-choice dialogs whose picks go back
 * to the presenter. Three dialogs live in fields so each is dismissed before a replacement is
 * shown and again in onDestroy. The store-related callbacks setRefreshing and showBankList decide
 * which store screen to open.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import com.jalverex.chat.mvp.presenter.SetPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.ChoiceSingleDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R

import app.common.AppUtils
import app.di.component2.SetComponentImpl
import app.di.factory.SetModule
import app.mvp.contract.MakeFriendView
import app.user.UserPrefs
import app.chat.upload.MediaStorage
import app.chat.upload.FragmentHelper

import kotlinx.android.synthetic.main.activity_set.*

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Settings screen. The two option lists are fetched on first tap and then reused. Every other row
 * opens its own screen through AnkoInternals.c.
 */
class SetActivity : BaseActivity<SetPresenter>(), MakeFriendView {

    /**
     * Kept so the previous instance can be dismissed before a new one is built and when the
     * activity is destroyed; the dismiss helpers set it back to null.
     */
    private var makeFriendsDialog: ChoiceSingleDialog? = null
    private var searchDialog: ChoiceSingleDialog? = null
    private var cacheDialog: CommonDialog? = null

    /**
     * Filled by showConfigs and showMoreConfigs through addAll. An empty list is what makes the
     * next tap fetch from the presenter.
     */
    private val makeFriendsList = mutableListOf<ConfigurationBean>()
    private val searchList = mutableListOf<ConfigurationBean>()
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_set

    override fun initData(savedInstanceState: Bundle?) {

        rl_live_broadcast.visibility = View.VISIBLE


        // Shows the current cache size; showFinished re-reads it later.
        tv_cache_detail.text = MediaStorage.getCacheSizeText(this)
        // The label is the app name, two spaces, then "V" joined to the version name.
        tv_app_info.text = "${getString(R.string.app_name)}  V${AppUtils.getVersionName(applicationContext)}"
        rl_make_friends.setOnClickListener {
            // The first tap passes true, asking for the dialog once data arrives; later taps reuse
            // the cached list without a request.
            if (makeFriendsList.isEmpty()) {
                presenter.loadSex(true)
            } else {
                showMakeFriendsDialog()
            }
        }

        rl_search.setOnClickListener {
            if (searchList.isEmpty()) {
                // Same pattern; showMoreConfigs opens the dialog only when its isShowDialog is
                // true.
                presenter.loadSearchRange(true)
            } else {
                showSearchDialog()
            }
        }
        rl_wallet.setOnClickListener {
            AnkoInternals.internalStartActivity(this, WalletActivity::class.java, arrayOf())
        }

        rl_attention.setOnClickListener {
            AnkoInternals.internalStartActivity(this, MyAttentionActivity::class.java, arrayOf())
        }

        rl_address.setOnClickListener(EmptyActionClickListener)

        rl_permission.setOnClickListener {
            AnkoInternals.internalStartActivity(this, PermissionActivity::class.java, arrayOf())
        }
        rl_message_lock.setOnClickListener {
            AnkoInternals.internalStartActivity(this, MessageLockActivity::class.java, arrayOf())
        }
        rl_address.setOnClickListener {
            AnkoInternals.internalStartActivity(this, ShippingAddressActivity::class.java, arrayOf())
        }
        rl_buyer_center.setOnClickListener {
            AnkoInternals.internalStartActivity(this, BuyerCenterOrderActivity::class.java, arrayOf())
        }
        rl_seller_center.setOnClickListener {
            // This row opens no screen itself; it only asks the presenter, and the store
            // navigation lives in setRefreshing and showBankList.
            presenter.loadSetting()
        }
        rl_live_broadcast.setOnClickListener {
            AnkoInternals.internalStartActivity(this, LiveAgreementActivity::class.java, arrayOf())
        }

        rl_dark_mode.setOnClickListener {
            // Flipping the checkbox fires its change listener, so a row tap and a direct checkbox
            // tap take the same path.
            cb_dark_mode.isChecked = !cb_dark_mode.isChecked
        }

        // Set before the listener is attached, so restoring the current mode neither reapplies
        // night mode nor writes it to UserPrefs.
        cb_dark_mode.isChecked = FragmentHelper.isNightMode(this)
        // Applies the mode at once and stores it in UserPrefs.
        cb_dark_mode.setOnCheckedChangeListener { buttonView, isChecked ->
            FragmentHelper.setNightMode(isChecked)
            UserPrefs(this).setDarkMode(isChecked)
        }
        rl_deduction.setOnClickListener {
            AnkoInternals.internalStartActivity(this, DeductionSetActivity::class.java, arrayOf())
        }
        rl_account_safe.setOnClickListener {
            AnkoInternals.internalStartActivity(this, AccountSafeActivity::class.java, arrayOf())
        }
        rl_cache.setOnClickListener {
            showCacheDialog()
        }
        rl_help_callback.setOnClickListener {
            AnkoInternals.internalStartActivity(this, HelpAndFeedbackActivity::class.java, arrayOf())
        }
        rl_agreement.setOnClickListener {
            AnkoInternals.internalStartActivity(this, AgreementActivity::class.java, arrayOf())
        }
        rl_about.setOnClickListener { AnkoInternals.internalStartActivity(this, AboutActivity::class.java, arrayOf()) }
        rl_recommend.setOnClickListener(EmptyClickListener)

        tv_operation.setOnClickListener {
            presenter?.logout()
        }
        // Asks for the saved choices; showMakeFriendSet puts their labels in the two detail rows.
        presenter.loadMakeFriendSet()
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the screen's component from the app component and a module bound to this view,
        // then injects this activity's dependencies.
        SetComponentImpl.builder()
            .appComponent(appComponent)
            .setModule(SetModule(this))
            .build()
            .inject(this)
    }

    override fun showMakeFriendSet(data: MakeFriendSet) {
        tv_make_friends_detail.text = data.searchSex.label
        tv_search_detail.text = data.searchRange.label
    }

    override fun showMoreConfigs(data: ArrayList<ConfigurationBean>, isShowDialog: Boolean) {
        // Appends rather than replaces; the list is fetched only while empty, so this normally
        // fills it once.
        searchList.addAll(data)
        if (isShowDialog) {
            showSearchDialog()
        }
    }

    private fun showSearchDialog() {
        // Any open search dialog is closed first so two never stack.
        dismissSearchDialog()
        searchDialog = ChoiceSingleDialog.newInstance(
            getString(R.string.set_search),
            toLabels(searchList),
            object : ChoiceSingleDialog.OnChoiceListener {
                override fun onChoose(which: Int) {
                    // Using which as an index works because toLabels keeps list order: with beans
                    // A and B the labels are A and B, and which = 1 sends bean B.
                    presenter.resetConfig(searchList[which])
                }
            }
        )
        if (null != searchDialog) {
            searchDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * Counterpart of showConfig for the search row: the chosen label replaces its detail text.
     */
    override fun removeConfig(configurationBean: ConfigurationBean) {
        tv_search_detail.text = configurationBean.label
        showMessage(getString(R.string.operation_success))
    }

    /**
     * Runs for the friend-making row once a choice is saved.
     */
    override fun showConfig(configurationBean: ConfigurationBean) {
        tv_make_friends_detail.text = configurationBean.label
        showMessage(getString(R.string.operation_success))
    }

    /**
     * Unlike showMoreConfigs, this opens the dialog whatever isShowDialog holds.
     */
    override fun showConfigs(data: ArrayList<ConfigurationBean>, isShowDialog: Boolean) {
        makeFriendsList.addAll(data)
        showMakeFriendsDialog()
    }

    private fun showMakeFriendsDialog() {
        dismissMakeFriendsDialog()
        makeFriendsDialog = ChoiceSingleDialog.newInstance(
            getString(R.string.set_make_friends),
            toLabels(makeFriendsList),
            object : ChoiceSingleDialog.OnChoiceListener {
                override fun onChoose(which: Int) {
                    // Friend-making picks go to saveConfig, while search picks go to resetConfig.
                    presenter.saveConfig(makeFriendsList[which])
                }
            }
        )
        if (null != makeFriendsDialog) {
            makeFriendsDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun showCacheDialog() {
        dismissCacheDialog()
        // A fresh CommonDialog each time, since the previous one was just dismissed.
        cacheDialog = CommonDialog()
        cacheDialog?.run {
            setContent(this@SetActivity.getString(R.string.set_notice_cache))
            setClickListener(object : CommonDialog.OnDialogClickListener {
                override fun onConfirm() {
                    // Both buttons close the dialog through the field, but only confirm asks the
                    // presenter to clear the cache.
                    presenter?.clearCache(this@SetActivity)
                    cacheDialog?.dismiss()
                }

                override fun onCancel() {
                    cacheDialog?.dismiss()
                }
            })
        }
        cacheDialog?.showFromActivity(this)
    }

    /**
     * Copies each label in list order, and an empty list gives an empty ArrayList; onChoose relies
     * on this order.
     */
    private fun toLabels(list: MutableList<ConfigurationBean>): ArrayList<String> {
        return ArrayList<String>().apply {
            list.forEach {
                add(it.label)
            }
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // True with the store flag set in UserPrefs opens MyShopActivity, true without it requests
        // the bank list, and false shows the could-not-open-store toast.
        if (isRefreshing) {
            if (UserPrefs(this).isStore()) {
                AnkoInternals.internalStartActivity(this, MyShopActivity::class.java, arrayOf())
            } else {
                presenter.loadBanks()
            }
        } else {
            showMessage(getString(R.string.set_notice_could_not_open_store))
        }
    }

    override fun showBankList(banks: List<Bank>) {
        // Only approved banks count: three banks with one approved open ShopCertificationActivity,
        // while none approved hands all three to the bank-binding flow.
        val successBankList = banks.filter {
            it.isApprovalSuccess
        }
        if (!successBankList.toMutableList().isNullOrEmpty()) {
            startActivity(ShopCertificationActivity.createIntent(this))
        } else {
            // Fully qualified because the imported AppUtils is app.common.AppUtils, a different
            // class.
            app.chat.upload.AppUtils.showBankBinding(this, banks)
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
    override fun showFinished() {
        // Re-reads the cache size so the label follows any change.
        tv_cache_detail?.text = MediaStorage.getCacheSizeText(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    private fun dismissSearchDialog() {
        // dismissAllowingStateLoss does not throw after the state is saved, so these helpers can
        // run late in the lifecycle.
        searchDialog?.dismissAllowingStateLoss()
        searchDialog = null
    }

    private fun dismissMakeFriendsDialog() {
        makeFriendsDialog?.dismissAllowingStateLoss()
        makeFriendsDialog = null
    }

    private fun dismissCacheDialog() {
        cacheDialog?.dismissAllowingStateLoss()
        cacheDialog = null
    }

    override fun onDestroy() {
        // All three dialogs are closed before super.onDestroy so none outlives the activity.
        dismissMakeFriendsDialog()
        dismissSearchDialog()
        dismissCacheDialog()
        super.onDestroy()
    }
}
