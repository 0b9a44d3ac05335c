package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.BalanceComponentImpl
import app.di.factory.BalanceModule
import app.mvp.contract.BalanceView
import app.chat.upload.TextFormatter
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.chat.mvp.presenter.BalancePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BalanceRecordAdapter
import com.jalverex.love.R
import app.common.util.AgreementUrls
import kotlinx.android.synthetic.main.activity_balance.*
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * Screen showing the account balance and a list of balance records, paged through
 * smart_refresh_layout.
 */
class BalanceActivity : BaseActivity<BalancePresenter>(), BalanceView {

    @Inject
    lateinit var adapter: BalanceRecordAdapter


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance
    }

    override fun initData(savedInstanceState: Bundle?) {

        // This callback reloads records with refresh = true; the one below passes false.
        // showBalanceRecords takes the branch that matches this flag.
        this.smart_refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                this@BalanceActivity.presenter.loadRecords(true)
            }
        })

        this.smart_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                this@BalanceActivity.presenter.loadRecords(false)
            }
        })
        com.jess.arms.utils.ArmsUtils.configRecyclerView(this.rv_balance, LinearLayoutManager(this))
        this.rv_balance.adapter = this.adapter

        this.rl_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                finish()
            }
        })

        this.tv_explanation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val keyIntent =
                    CommonWebActivity.createIntent(self(), AgreementUrls.instance.getMoneyServiceUrl(self()))
                this@BalanceActivity.startActivity(keyIntent);
            }
        })

        this.tv_recharge.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val keyIntent =
                    BankRechargeWithdrawActivity.createRechargeIntent(self())
                this@BalanceActivity.startActivity(keyIntent);

            }
        })

        this.tv_withdraw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val keyIntent =
                    BankRechargeWithdrawActivity.createWithdrawIntent(self())
                this@BalanceActivity.startActivity(keyIntent);
            }
        })

        // Loads the account info once on open; the false argument is ignored by initData.
        this.initData(false)

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BalanceComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(BalanceModule(this))
            .build().inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showBalanceRecords(
        data: MutableList<BalanceRecord>,
        refresh: Boolean
    ) {
        // The flag must match the loadRecords call that produced this data. Each branch calls
        // different members on the layout and the adapter.
        if (refresh) {
            this.smart_refresh_layout.finishRefresh()
            this.adapter.setNewInstance(data)
        } else {
            this.smart_refresh_layout.finishLoadMore()
            this.adapter.addData(data)
        }
    }

    override fun killMyself() {
        this.finish()
    }

    override fun showLoading() {
        this.progressDialog?.show()
    }

    override fun hideLoading() {
        this.progressDialog?.dismiss()
    }

    override fun showAccountInfo(data: AccountInfo) {
        // surplus goes through fenToYuan, so it is read as fen: 12345 would show as 123.45.
        this.tv_balance.text = TextFormatter.instance.fenToYuan(data.surplus)
    }

    override val activity: Activity
        get() = self()

    /**
     * Also called by the event bus for tag "account_info", so posting there reloads the balance.
     * The Boolean argument is never read, but the parameter type stays part of the subscription.
     */
    @Subscriber(tag = "account_info")
    fun initData(isRefresh: Boolean) {
        this.presenter.loadAccountInfo()
        this.smart_refresh_layout.autoRefresh()
    }

    /**
     * Posting to "balance_activity_kill_self" closes this screen; the flag is ignored.
     */
    @Subscriber(tag = "balance_activity_kill_self")
    fun killSelf(isRefresh: Boolean) {
        this.finishPage()
    }

    /**
     * Gives the listeners above a reference to the activity, since `this` there is the listener.
     */
    fun self(): BalanceActivity {
        return this
    }
}
