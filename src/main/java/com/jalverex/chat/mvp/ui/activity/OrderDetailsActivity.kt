/*
 * Shows one order's details and keeps its countdown current. The order id and a seller/buyer flag
 * come from the launching intent, and the screen asks the presenter for the order. showOrderDetail
 * then fills every view from the Order and may start a CountDownTimer. When that timer runs out,
 * or a "shipmentsUpdate" event arrives, the order is requested again, so the same render path runs
 * many times over one activity instance. The order and countdownTimer fields are the shared state
 * between those runs, and onDestroy cancels the timer.
 */
package com.jalverex.chat.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.jalverex.love.R
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jalverex.chat.mvp.presenter.OrderDetailsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R as LoveR
import com.makeramen.roundedimageview.RoundedImageView

import app.chat.upload.ClipboardUtils
import app.chat.upload.TextFormatter
import app.di.component2.OrderDetailsComponentImpl
import app.di.factory.OrderDetailsModule
import app.image.ImageLoader
import app.mvp.contract.StoreView2

import org.simple.eventbus.Subscriber

class OrderDetailsActivity  : BaseActivity<OrderDetailsPresenter>(), StoreView2 {

    /**
     * The extra keys "orderId" and "isSell" must match the ones read in initData. A sell value of
     * true makes the screen use the seller wording and colours.
     */
    companion object IntentHelper {
        fun newIntent(context: Context, orderId:String, sell:Boolean): Intent {
            val intent = Intent(
                context,
                OrderDetailsActivity::class.java
            )
            intent.putExtra("orderId",orderId)
            intent.putExtra("isSell",sell)
            return intent
        }
    }

    /**
     * Holds the id from the intent. The countdown's onFinish reloads with this id, not the id
     * carried by an event.
     */
    private var orderId:String="";

    /**
     * When true, statuses "2", "3" and "4" use the seller text and colours. It stays false if the
     * intent has no "isSell" extra.
     */
    private var sellMode=false

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        OrderDetailsComponentImpl.builder()
            .appComponent(appComponent)
            .module(OrderDetailsModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
      return  LoveR.layout.activity_order_details
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A missing extra becomes an empty string, and loadOrder is still called with it.
        orderId = intent?.getStringExtra("orderId")?:""
        sellMode= intent?.getBooleanExtra("isSell",sellMode) ?: sellMode

        // This is the first load. Later loads come from the timer finishing or from refreshOrder,
        // and each one rebuilds the whole screen.
        presenter.loadOrder(orderId)


        findViewById<TextView>(R.id.tvOrderExpressNum).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // The text is read at click time, so a reload that changed the express number
                // copies the new value.
                ClipboardUtils.copyToClipboard(
                    this@OrderDetailsActivity,
                    findViewById<TextView>(R.id.tvOrderExpressNum).text.toString()
                )
            }
        })
        findViewById<TextView>(R.id.shipments).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // This does nothing until a first order has been shown. Null ids or numbers are
                // passed on as empty strings, and the last argument is always true here.
                order?.let {
                    startActivity(
                        ShipmentsActivity.newIntent(
                            this@OrderDetailsActivity,
                            it.orderId?:"",it.orderNumber?:"",true
                        )
                    )
                }
            }
        })
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running timer so its onTick no longer writes to views and its onFinish no longer
        // asks for a reload after the activity is gone.
        cancelTimer()
    }

    /**
     * The last order shown, read by the shipments click handler.
     */
    private var order:Order?=null;
    @SuppressLint("SetTextI18n")
    override fun showOrderDetail(data: Order) {
        // The shipments button starts hidden on every render. Only showCountdown turns it visible
        // again, for orders in status "1" close to the deadline.
        findViewById<TextView>(R.id.shipments).visibility=View.GONE
        // Cancels any timer from a previous render before a new one can start, so two timers never
        // write tvTime at once.
        cancelTimer()

        order=data

        // The shop name is requested only when a shop id exists. Otherwise tvStoreName keeps its
        // old text.
        if (!data.shopId.isNullOrEmpty()){
            presenter.loadStoreInfo(data.shopId)
        }

        // The status codes follow the comments in startCountdown and updateLogisticsSteps. "0" is
        // awaiting payment, "1" is awaiting shipment, "2" is shipped, "3" is finished, and "4" is
        // handled as a cancelled or closed order. Any other value leaves the status views
        // unchanged.
        when (data.orderStatus) {
            "0" -> {
                findViewById<TextView>(R.id.tvStatus).text=getString(LoveR.string.wait_payment)
                findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_FE8008))
                findViewById<TextView>(R.id.tvTime)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_FE8008))
                startCountdown(data)
            }
            "1" -> {
                findViewById<TextView>(R.id.tvStatus).text=getString(LoveR.string.wait_deliver_goods)
                findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_FE8008))
                findViewById<TextView>(R.id.tvTime)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_FE8008))
                if (!data.predictDeliveryTime.isNullOrEmpty()) {
                    // The value is read as seconds, the same unit startCountdown uses before
                    // multiplying by 1000. It must parse as a Long, because toLong throws
                    // otherwise. Calling it here applies the red styling right away, without
                    // waiting for a tick.
                    showCountdown(data.predictDeliveryTime.toLong())
                }
                startCountdown(data)
            }
            "2" -> {
                findViewById<TextView>(R.id.tvStatus).text=
                    if (sellMode)getString(LoveR.string.deliver_goods) else getString(LoveR.string.wait_recive_goods)
                updateLogisticsSteps(2)
                findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(this, if (sellMode) LoveR.color.cl_30c0b1 else LoveR.color.cl_FE8008))
                // Only the buyer sees the creation time. The seller's tvTime is cleared.
                if (!sellMode) findViewById<TextView>(R.id.tvTime).text= "${getString(LoveR.string.order_time)}${data.createTime}"
                else findViewById<TextView>(R.id.tvTime).text= ""
            }
            "3" -> {
                updateLogisticsSteps(3)
                findViewById<TextView>(R.id.tvStatus).text= if (sellMode) getString(LoveR.string.order_status_finish2)
                else getString(LoveR.string.order_status_finish)
                findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(this, if (sellMode) LoveR.color.cl_999999 else LoveR.color.cl_950ef0))
                if (!sellMode)findViewById<TextView>(R.id.tvTime).text= getString(LoveR.string.order_finish_time_format,data.endTime)
            }
            "4" -> {
                if (sellMode){
                    // For the seller, closeSource chooses the wording. "1" shows the closeReason
                    // text, "2" shows a system-close message, and any other value, including null,
                    // falls to the timeout branch, which also shows the cancel group.
                    if (data.closeSource =="1"){
                        findViewById<TextView>(R.id.tvStatus).text= getString(LoveR.string.pay_cancel)
                        findViewById<TextView>(R.id.tvTime).text="取消原因："+data.closeReason
                    } else if (data.closeSource =="2"){
                        findViewById<TextView>(R.id.tvStatus).text= getString(LoveR.string.pay_timeout)
                        findViewById<TextView>(R.id.tvTime).text= getString(LoveR.string.system_close_order)
                    }else{
                        findViewById<TextView>(R.id.tvStatus).text= getString(LoveR.string.timeout)
                        findViewById<TextView>(R.id.tvStatus)
                            .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F63F33))
                        findViewById<TextView>(R.id.tvTime)
                            .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F63F33))
                        findViewById<TextView>(R.id.tvTime).text=getString(LoveR.string.order_send_format,"00:00")
                        ImageLoader.setVisible(findViewById<Group>(R.id.groupCancelType),true)
                        val time=getString(LoveR.string.order_cancel_time_format,data.endTime)
                        findViewById<TextView>(R.id.ivCancelTime).text=time
                        findViewById<TextView>(R.id.ivCancelReason).text=
                            getString(LoveR.string.send_timeout_close_order)
                    }
                }else{
                    findViewById<TextView>(R.id.tvStatus).text= getString(LoveR.string.order_status_cancel)
                    val time=getString(LoveR.string.order_cancel_time_format,data.endTime)
                    findViewById<TextView>(R.id.tvTime).text=time
                    findViewById<TextView>(R.id.ivCancelTime).text=time
                    findViewById<TextView>(R.id.ivCancelReason).text= data.closeReason
                    ImageLoader.setVisible(findViewById<Group>(R.id.groupCancelType),true)
                }
                findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_999999))
            }

        }
        // The payment group is shown only for methods "1" to "3", which are exactly the values the
        // label switch below handles.
        ImageLoader.setVisible(findViewById<Group>(R.id.groupPayType),
           data.paymentMethod=="1"|| data.paymentMethod=="2"|| data.paymentMethod=="3")

        ImageLoader.setVisible(findViewById<Group>(R.id.groupExpressNum),
            !data.expressNumber.isNullOrEmpty())


        when(data.paymentMethod){
            "1"->findViewById<TextView>(R.id.tvOrderPayType).text= getString(LoveR.string.pay_method_alipay)
            "2"->findViewById<TextView>(R.id.tvOrderPayType).text= getString(LoveR.string.pay_method_alance)
            "3"->findViewById<TextView>(R.id.tvOrderPayType).text= getString(LoveR.string.pay_method_bank)
        }

        // Any other receivingLabel value, including null, leaves tvTag's text, colour and
        // background as they were.
        when(data.receivingLabel){
            "2"->{
                findViewById<TextView>(R.id.tvTag).text= getString(LoveR.string.school)
                findViewById<TextView>(R.id.tvTag).setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F611DD))
                findViewById<TextView>(R.id.tvTag).setBackgroundResource(LoveR.drawable.shape_bg_fff6fd_r3)
            }
            "1"->{
                findViewById<TextView>(R.id.tvTag).text= getString(LoveR.string.home)
                findViewById<TextView>(R.id.tvTag).setTextColor(ContextCompat.getColor(this, LoveR.color.cl_FFB608))
                findViewById<TextView>(R.id.tvTag).setBackgroundResource(LoveR.drawable.shape_bg_fffcf6_r3)
            }
            "3"->{
                findViewById<TextView>(R.id.tvTag).text= getString(LoveR.string.company)
                findViewById<TextView>(R.id.tvTag).setTextColor(ContextCompat.getColor(this, LoveR.color.cl_205FFF))
                findViewById<TextView>(R.id.tvTag).setBackgroundResource(LoveR.drawable.shape_bg_f8f8ff_r3)
            }
        }

        if (!data.remark.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvRemark).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvRemark).text=getString(LoveR.string.order_detail_remark_format,data.remark)
        }else{
            findViewById<TextView>(R.id.tvRemark).visibility=View.GONE
        }

        findViewById<TextView>(R.id.tvName).text=data.receivingName?:""
        findViewById<TextView>(R.id.tvPhone).text=data.receivingPhone?:""
        // The address and house number are joined with no separator, and null parts become empty.
        findViewById<TextView>(R.id.tvAddress).text="${data.receivingAddress?:""}${data.receivingHousenumber?:""}"

        ImageLoader.loadImage(findViewById<RoundedImageView>(R.id.ivIcon),data.productPicture)
        findViewById<TextView>(R.id.tvGoodsName).text=data.productName?:""
        // A null totalNum shows as "x1" here and as 1 in the total-count text below.
        findViewById<TextView>(R.id.tvSize).text="x${data.totalNum?:1}"
        findViewById<TextView>(R.id.tvPrice).text="￥${data.productPrice?:""}"

        findViewById<TextView>(R.id.tvTotal).text="￥${data.payMoney?:""}"
        findViewById<TextView>(R.id.tvFreight).text="￥${data.expressMoney?:""}"
        findViewById<TextView>(R.id.tvTotalText).text= getString(LoveR.string.goods_total_num_format,"${data.totalNum?:1}")

        // Unlike the fields around it there is no null fallback here, so string templating of a
        // null orderNumber renders the text "null".
        findViewById<TextView>(R.id.tvOrderNum).text="${data.orderNumber}"
        findViewById<TextView>(R.id.tvOrderTime).text=data.createTime?:""
        findViewById<TextView>(R.id.tvOrderExpressNum).text=data.expressNumber?:""

    }

   /**
    * There is at most one live timer. It is created only in startCountdown and cleared only
    * through cancelTimer.
    */
   private var countDownTimer: CountDownTimer?=null

    /**
     * Nulling the field after cancel lets a later cancelTimer call be a no-op.
     */
    private fun cancelTimer(){
        countDownTimer?.cancel()
        countDownTimer=null
    }

    private fun showCountdown(time:Long){
        // The value is in seconds, and 12 hours is 43200 seconds. Nothing here undoes the red
        // styling. The next render resets only the views it sets again.
        if (time < 43200) {//待发货小于12小时变红
            findViewById<TextView>(R.id.tvTime)
                .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F63F33))
            findViewById<TextView>(R.id.tvTag)
                .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F63F33))
            findViewById<TextView>(R.id.shipments).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvStatus).text= getString(LoveR.string.beabout_timeout)
            findViewById<TextView>(R.id.tvStatus)
                .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_F63F33))
        }
    }

    private fun startCountdown(data:Order){
        if (data.orderStatus=="0"){//待支付
            // A null or blank payment time means no timer starts, and tvTime keeps whatever text
            // it had.
            if (data.estimatedPaymentTime ==null||data.estimatedPaymentTime.isBlank())return
            cancelTimer()
            // The value is in seconds. For example, "900" becomes 900000 ms. With ticks every 1000
            // ms, the label counts down for 15 minutes, and then onFinish reloads the order.
            var time=data.estimatedPaymentTime.toLong()*1000
            countDownTimer=object :CountDownTimer(time,1000L){
                override fun onFinish() {
                    cancelTimer()
                    // Reloads rather than changing the status locally, so the screen shows
                    // whatever state the order is in now.
                    presenter.loadOrder(orderId)
                }

                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.tvTime).text=
                        getString(LoveR.string.order_pay_time_format,
                            TextFormatter.formatDuration(millisUntilFinished,false))
                }

            }
            countDownTimer?.start()
        }else if (data.orderStatus=="1"){//待发货
            if (data.predictDeliveryTime ==null||data.predictDeliveryTime.isBlank())return
            cancelTimer()
            // The same unit rule applies as for payment. For "50000", the timer runs 50000000 ms.
            var time=data.predictDeliveryTime.toLong()*1000
            countDownTimer=object :CountDownTimer(time,1000L){
                override fun onFinish() {
                    cancelTimer()
                    presenter.loadOrder(orderId)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Continuing the example, after about 6801 seconds of ticks,
                    // millisUntilFinished/1000 drops below 43200. From that tick on, the texts
                    // turn red and the shipments button appears.
                    showCountdown(millisUntilFinished/1000)
                    findViewById<TextView>(R.id.tvTime).text=
                        getString(LoveR.string.order_send_format,TextFormatter.formatDurationWithDays(millisUntilFinished,true,true))
                }

            }
            countDownTimer?.start()
        }

    }

    /**
     * Step 3 repeats all of step 2's changes and then also marks the finish stage. Any step other
     * than 2 or 3 changes nothing.
     */
    private fun updateLogisticsSteps(step:Int){
        when(step){
            2->{//已发货/待收货
                findViewById<View>(R.id.view1).setBackgroundResource(LoveR.mipmap.icon_point)
                findViewById<TextView>(R.id.tvLogistics)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_950ef0))
                ImageLoader.setCompoundDrawable(findViewById<TextView>(R.id.tvLogistics),
                    LoveR.mipmap.icon_order_logistics,2)
            }
            3->{//已完成
                findViewById<View>(R.id.view1).setBackgroundResource(LoveR.mipmap.icon_point)
                findViewById<TextView>(R.id.tvLogistics)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_950ef0))
                ImageLoader.setCompoundDrawable(findViewById<TextView>(R.id.tvLogistics),
                    LoveR.mipmap.icon_order_logistics,2)
                findViewById<TextView>(R.id.tvFinish)
                    .setTextColor(ContextCompat.getColor(this, LoveR.color.cl_950ef0))
                ImageLoader.setCompoundDrawable(findViewById<TextView>(R.id.tvFinish),
                    LoveR.mipmap.icon_order_finish,2)
                findViewById<View>(R.id.view2).setBackgroundResource(LoveR.mipmap.icon_point)
            }
        }
    }

    /**
     * Called for events posted with the "shipmentsUpdate" tag. An empty id is ignored, and any
     * other id is loaded even if it differs from orderId.
     */
    @Subscriber(tag = "shipmentsUpdate")
    fun refreshOrder(id:String) {
        if (id.isNotEmpty())presenter.loadOrder(id)
    }

    /**
     * Only the shop name is used from StoreInfo, with null shown as empty.
     */
    override fun showStoreInfo(data: StoreInfo) {
        findViewById<TextView>(R.id.tvStoreName).text=data.shopName?:""
    }

}
