package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.presenter.MyShopPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_my_shop.*
import app.di.component2.MyShopComponent
import app.di.factory.MyShopModule
import app.mvp.contract.MyStoreView
import app.image.ImageLoader
import app.chat.upload.TextFormatter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber

class MyShopActivity : BaseActivity<MyShopPresenter>(), MyStoreView, View.OnClickListener {


    private var storeInfo: MyStoreInfo? = null

    override fun showStoreCount(count: Int) {
        // Zero and negative counts both hide the badge.
        if (count > 0) {
            tv_message_count.visibility = View.VISIBLE
            tv_message_count.text = TextFormatter.formatBadgeCount(count)
        } else {
            tv_message_count.visibility = View.GONE
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.my_store)
        toolbar_title.text = getString(R.string.my_store)
        initListeners()
        presenter.loadMyStoreInfo()
        presenter.loadUnreadCount()
    }

    override fun showMyStore(storeInfo: MyStoreInfo) {
        showStoreInfo(storeInfo)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        MyShopComponent.builder()
            .appComponent(appComponent)
            .myShopModule(MyShopModule(this))
            .build()
            .inject(this)
    }

    private fun showStoreInfo(info: MyStoreInfo) {
        // Kept so the click handlers can reuse the last loaded store; until the first load arrives
        // it stays null.
        storeInfo = info
        ImageLoader.loadImage(riv_header, info.shopLogo ?: "")
        tv_name.text = info.shopName
        viewEnterprise.visibility = if(info.isEnterpriseStore) View.VISIBLE else View.GONE
        viewSelf.visibility = if(info.isPersonalStore) View.VISIBLE else View.GONE
        // The update time is the device clock when the info is shown, not a value from the store
        // data.
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss")
        val timeStr = simpleDateFormat.format(date)
        // The "*" placeholder in update_time is replaced, so it reads, e.g., "03-15 14:05:09".
        tv_time.text = getString(R.string.update_time).replace("*", timeStr)
        // A missing pay amount is shown as "0" after the money unit rather than "null".
        tv_pay_count.text = getString(R.string.money_unit) + " " + (info.orderPayMoney ?: "0")
        tv_browse_count.text = info.shopPageViews.toString()
        tv_good_browse_count.text = info.productPageViews.toString()
        tv_cancel_order_count.text = info.refundOrderCount.toString()
        tv_refund_amount.text = getString(R.string.money_unit) + " " + (info.refundOrderMoney ?: "0")
        tv_pay_num.text = info.payUserCount.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one the edit click passes to startActivityForResult, so the store
        // info is reloaded only after a successful return from StoreInfoActivity.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadMyStoreInfo()
        }
    }

    override fun onClick(v: View?) {
        if (v == iv_message) {
            // 动态消息
            startActivity(MovementMessageActivity.newIntent(this))
        } else if (v == ll_store_share) {
            startActivity(PublishActivity.newIntent(this))
        } else if (v == ll_good_manager) {
            // Does nothing if the store info has not loaded yet or has no shopId.
            storeInfo?.shopId?.also {
                startActivity(GoodsManagementActivity.newIntent(this, it))
            }
        } else if (v == ll_order_manager) {
            startActivity(BuyerCenterOrderActivity.newIntent(this, true))
        } else if (v == iv_edit) {
            // Does nothing until store info has loaded; the loaded object itself is handed to the
            // edit screen.
            storeInfo?.apply {
                startActivityForResult(
                    StoreInfoActivity.newIntent(this@MyShopActivity, this), 1
                )
            }
        }
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * The Boolean payload is ignored; any event with this tag reloads the unread count.
     */
    @Subscriber(tag = "READ_MESSAGE_COUNT")
    fun readMessage(update: Boolean) {
        presenter.loadUnreadCount()
    }

    override fun killMyself() {
        finish()
    }

    private fun initListeners() {
        lin_left.setOnClickListener { finish() }
        iv_edit.setOnClickListener(this)
        ll_store_share.setOnClickListener(this)
        ll_good_manager.setOnClickListener(this)
        ll_order_manager.setOnClickListener(this)
        iv_message.setOnClickListener(this)
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
