/*
 * Shows the end-of-broadcast summary from the LiveEndBean passed as the "bean" intent extra. It
 * fills the title, the hint, numberPeople, liveTime, giftNumber and an amount text.
 * setupActivityComponent builds the Dagger component with this activity as the ReportView2.
 * initData fills the views and registers the wallet and back views, and onClick routes their
 * clicks through a double-click filter.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.common.ClickFilter
import app.di.component2.DaggerLiveEndComponent
import app.di.factory.LiveEndModule
import app.mvp.contract.ReportView2
import com.jess.arms.di.component.AppComponent
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jalverex.chat.mvp.presenter.LiveEndPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import org.jetbrains.anko.internals.AnkoInternals
import java.math.BigDecimal

/**
 * 结算详情Activity
 */
class LiveEndActivity : BaseActivity<LiveEndPresenter>(), ReportView2, View.OnClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLiveEndComponent
            .builder()
            .appComponent(appComponent)
            .liveEndModule(LiveEndModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra the whole block is skipped and the views keep their layout text, but
        // the click listeners below are still registered.
        intent?.getParcelableExtra<LiveEndBean>("bean")?.also {
            // A status of "1" selects the plain ended title and hides tvBannedHint; any other
            // value shows the banned title and makes the hint visible.
            findViewById<TextView>(R.id.tvEndTitle).text = getString(if (it.status=="1") R.string.live_ended else R.string.live_ended_banned)
            findViewById<TextView>(R.id.tvBannedHint).visibility = if (it.status=="1") View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tvCurPersonNum).text = it.numberPeople
            findViewById<TextView>(R.id.tvCurTime).text = it.liveTime
            findViewById<TextView>(R.id.tvGiftNum).text = getString(R.string.before_ge_format, it.giftNumber)
            // recipientArrivalPrice is treated as hundredths: "12345" gives ￥123.45 and "7" gives
            // ￥0.07. ROUND_DOWN only matters for fractional input, e.g. "12.3" gives 0.123 cut to
            // 0.12. The string must parse as a number, or the BigDecimal constructor throws.
            val b = BigDecimal(it.recipientArrivalPrice)
            findViewById<TextView>(R.id.tvMoney).text = "￥${b.divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN)}"
        }

        findViewById<TextView>(R.id.tv_Wallet).setOnClickListener(this)
        findViewById<ImageView>(R.id.back).setOnClickListener(this)

    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_live_end

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun onClick(v: View?) {
        // A click is handled only when ClickFilter.isNotDoubleClick accepts the view; the when
        // then matches the view by identity against fresh findViewById lookups.
        if (v != null && ClickFilter.isNotDoubleClick(v)) {
            when (v) {
                findViewById<TextView>(R.id.tv_Wallet) -> {
                    AnkoInternals.internalStartActivity(this,WalletActivity::class.java, arrayOf())
                }
                findViewById<ImageView>(R.id.back) -> {
                    finish()
                }
            }
        }
    }
}
