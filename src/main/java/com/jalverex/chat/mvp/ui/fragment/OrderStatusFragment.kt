package com.jalverex.chat.mvp.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.common.AppUtils
import app.di.component2.OrderStatusComponent
import app.mvp.contract.OrderView2
import com.jalverex.chat.di.module.OrderStatusModule
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.presenter.OrderStatusPresenter
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.OrderDetailsActivity
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity
import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderStatusFragment : BaseLazyLoadFragment<OrderStatusPresenter>(), OrderView2 {
    companion object {
        fun newInstance(status: Int, isSell: Boolean): OrderStatusFragment {
            val newFragment = OrderStatusFragment()
            val bundle = Bundle()
            bundle.putInt("STATUS", status)
            bundle.putBoolean("isSell", isSell)
            newFragment.arguments = bundle
            return newFragment
        }
    }

    var status = 0
    var isSell = false

    @Inject
    lateinit var adapter: BaseSuperAdapter<Order, BaseViewHolder>
    var orderBy = "DESC"

    private val messageBase = 1111
    var pageIndex = 1

    /**
     * Countdown task handler (refresh countdown display every second)
     */
    private val countdownHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tab's countdown uses its own message code, so removeMessages in this fragment
            // clears only its own chain. For example, with status 2 the code is 1111 + 2 = 1113.
            if (msg.what == messageBase + status) {
                val ids = msg.data.getStringArrayList("ids")
                if (ids?.isNotEmpty() == true) {
                    val iterator = ids.iterator()
                    // The ids list is edited in place and passed to the next tick. Ids whose time
                    // ran out, or whose order is no longer in the adapter, are dropped, so the
                    // chain shrinks until scheduleCountdown sees an empty list and stops.
                    while (iterator.hasNext()) {
                        val id = iterator.next()
                        var flag = false
                        val iterator2 = adapter.data.iterator()
                        orders@ while (iterator2.hasNext()) {
                            val item = iterator2.next()
                            if (item.orderId == id) {
                                when (item.orderStatus) {
                                    "0" -> {
                                        // The remaining time is AppComponent string of seconds that loses one
                                        // per tick. For example, "60" becomes "59". The order
                                        // leaves the countdown once the result drops to 0 or
                                        // below.
                                        val time = item.estimatedPaymentTime?.takeIf { it.isNotEmpty() }?.toLong()?.minus(1)
                                        if (time != null && time > 0) {
                                            flag = true
                                            item.estimatedPaymentTime = "" + time
                                            continue@orders
                                        } else {
                                            iterator.remove()
                                            if (status == 1) {
                                                // This removes the row from the adapter's backing
                                                // list. The notifyDataSetChanged after the loop
                                                // redraws it.
                                                iterator2.remove()
                                            }
                                            if (activity is BuyerCenterOrderActivity) {
                                                (activity as BuyerCenterOrderActivity).refershOrder(item.orderId!!)
                                            }
                                        }
                                    }
                                    "1" -> {
                                        val time = item.predictDeliveryTime?.takeIf { it.isNotEmpty() }?.toLong()?.minus(1)
                                        if (time != null && time > 0) {
                                            flag = true
                                            item.predictDeliveryTime = "" + time
                                            continue@orders
                                        } else {
                                            iterator.remove()
                                            if (status == 2) {
                                                iterator2.remove()
                                            }
                                            if (activity is BuyerCenterOrderActivity) {
                                                (activity as BuyerCenterOrderActivity).refershOrder(item.orderId!!)
                                            }
                                        }
                                    }
                                }
                                // A matched order counts as found whichever branch ran, so its id
                                // is never dropped by the not-found check below.
                                flag = true
                                break
                            }
                        }
                        if (!flag) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    scheduleCountdown(ids)
                }
            }
        }
    }

    /**
     * Initialize data
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Relies on arguments having been set through newInstance.
        status = arguments?.getInt("STATUS", 0)!!
        isSell = arguments?.getBoolean("isSell", isSell)!!
        initList()
        loadOrders(pageIndex.toString(),true)
    }

    /**
     * Set DI component
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        OrderStatusComponent.builder()
                .appComponent(appComponent)
                .module(OrderStatusModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {}

    /**
     * Load fragment UI
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_status, container, false)
    }

    override fun showOrders(page: PageData<Order>) {
        hideRefresh()
        // The page number reported back is kept so that loading more asks for pageIndex + 1. It
        // falls back to 1 when absent.
        pageIndex = page.pageIndex ?: 1;
        val list = page.data;
        if (list.isNotEmpty()) {
            if (pageIndex == 1) {
                // On page 1 the old chain is cancelled before the list is replaced. Otherwise it
                // would keep ticking alongside the new chain and count each order down twice per
                // second.
                countdownHandler.removeMessages(messageBase + status)
                adapter.setList(list)
            } else {
                // Later pages start their own chain for just the appended orders. The earlier
                // chain keeps running on its own ids.
                adapter.addData(list)
            }
            collectCountdownIds(list)
        } else if (pageIndex == 1) {
            // An empty first page clears the list and stops any running countdown.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            countdownHandler.removeMessages(messageBase + status)
        }
        // Passes true only when totalRow is known and every row has been loaded.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData((page.totalRow != null && adapter.data.size == page.totalRow))
    }

    override fun showOrderItem(order: Order) {
        adapter.remove(order)
    }

    /**
     * status == 1，删除本条记录
     */
    override fun showOrderStatus(order: Order) {
        // In tab 1 the order no longer fits the filter after its status changes, so its row is
        // removed.
        if (status == 1) {
            adapter.remove(order)
        }
        if (activity is BuyerCenterOrderActivity) {
            (activity as BuyerCenterOrderActivity).refershOrder(order.orderId!!)
        }
    }

    override fun showPendingOrder(order: Order) {
        if (status == 3) {
            adapter.remove(order)
        }
        if (activity is BuyerCenterOrderActivity) {
            (activity as BuyerCenterOrderActivity).refershOrder(order.orderId!!)
        }
    }

    /**
     * Update order status
     */
    fun updateOrderItem(newOrder: Order) {
        for (index in 0 until adapter.data.size) {
            val item = adapter.data[index]
            if (item.orderId == newOrder.orderId) {
                when (status) {
                    1 -> {
                        // Tab 1 fetches "0,4" for sellers but only "0" for buyers. So AppComponent buyer's
                        // order that reaches "4" is removed and any other update is replaced in
                        // place.
                        if (isSell || newOrder.orderStatus != "4") {
                            adapter.setData(index, newOrder)
                        } else {
                            adapter.remove(item)
                        }
                    }
                    2 -> {
                        // Tab 2 lists only status "1", so an order with any other status is
                        // removed.
                        if (newOrder.orderStatus != "1") {
                            adapter.remove(item)
                        }
                    }
                    else -> adapter.setData(index, newOrder)
                }
                break
            }
        }
    }

    /**
     * Reloads the first page with the given sort order
     */
    fun changeOrderBy(orderBy: String) {
        this.orderBy = orderBy
        loadOrders("1", true)
    }

    /**
     * 支付，发货成功后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 199 comes back from the pay screen and 115 from the shipments screen, both started from
        // the list's buttons.
        if (resultCode == Activity.RESULT_OK && (requestCode == 199 || requestCode == 115)) {
            val orderId = data?.getStringExtra("orderId").orEmpty()
            if (orderId.isNotEmpty()) {
                // In tab 1 the paid or shipped order leaves the list. The activity is told in
                // every tab so that the other tabs can refresh.
                if (status == 1) {
                    adapter.data.firstOrNull { item -> item.orderId == orderId }?.let { item -> adapter.remove(item) }
                }

                if (activity is BuyerCenterOrderActivity) {
                    (activity as BuyerCenterOrderActivity).refershOrder(orderId)
                }
            }
        }
    }

    override fun loadData() { }

    /**
     * Pending countdown messages would otherwise keep running against the adapter after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownHandler.removeMessages(messageBase + status)
    }

    override fun showMessage(message: String) {
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }

    fun loadOrders(pageIndex: String, refresh: Boolean) {
        var statusCode: String? = null
        // Tab 0 passes no status filter, so every order is loaded. The sale side widens tabs 1 and
        // 3 to two statuses each.
        when(status) {
            0 -> statusCode = null;
            1 -> statusCode = if (isSell) "0,4" else "0";
            2 -> statusCode = "1";
            3 -> statusCode = if (isSell) "2,3" else "2";
        }
        // Pages are requested five orders at AppComponent time.
        presenter.loadOrderPage(pageIndex, "5", orderBy, statusCode, refresh, isSell)
    }

    override fun hideRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
    }

    override fun onLazyLoadResume() {

    }

    fun initList() {
        AppUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv), LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        adapter.setEmptyView(R.layout.layout_nothing_order_data)
        adapter.addChildClickViewIds(R.id.slCancel, R.id.tvPay, R.id.slDelete)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view: View, position: Int) {
                // Ignores AppComponent click whose position is outside the current data.
                if (position < adapter.data.size) {
                    val item = adapter.data[position]
                    when (view.id) {
                        R.id.slCancel ->
                            if (isSell) {
                                startActivityForResult(ShipmentsActivity.newIntent(activity!!, item.orderId ?: "", item.orderNumber ?: "", false), 115)
                            } else {
                                val data = resources.getStringArray(R.array.cancel_reason_tab).toList() as ArrayList<CharSequence>
                                val dialog = ChoiceBottomDialog(data)
                                dialog.setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
                                    override fun onConfirm(position: Int) {
                                        presenter.cancelOrder(item, data[position].toString())
                                    }
                                })
                                ImageLoader.showDialog(this@OrderStatusFragment, dialog)
                            }
                        R.id.tvPay ->
                            if (item.orderStatus == "0") {
                                startActivityForResult(OrderPayActivity.createIntent(activity!!, item.orderId
                                        ?: ""), 199)
                            } else if (item.orderStatus == "1") {
                                startActivityForResult(ShipmentsActivity.newIntent(activity!!, item.orderId
                                        ?: "", item.orderNumber ?: "", true), 115)
                            } else if (item.orderStatus == "3") {
                                isSell
                            } else if (item.orderStatus == "2") {
                                val dialog = CommonDialog()
                                dialog.setContent(getString(R.string.sure_recive_hint))
                                dialog.setClickListener(object : CommonDialog.OnDialogClickListener {
                                    override fun onConfirm() {
                                        dialog.dismiss()
                                        presenter.deleteOrder(item)
                                    }

                                    override fun onCancel() {
                                        dialog.dismiss()
                                    }
                                })
                                dialog.showFromFragment(this@OrderStatusFragment)
                            }
                        R.id.slDelete -> {
                            val dialog = CommonDialog()
                            dialog.setContent(getString(R.string.delete_order_hint))
                            dialog.setClickListener(object : CommonDialog.OnDialogClickListener {
                                override fun onConfirm() {
                                    dialog.dismiss()
                                    // Orders without an id are never sent to the presenter.
                                    if (!item.orderId.isNullOrBlank()) {
                                        presenter.updateOrderStatus(item, isSell)
                                    }
                                }

                                override fun onCancel() {
                                    dialog.dismiss()
                                }
                            })
                            dialog.showFromFragment(this@OrderStatusFragment)
                        }
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.data[position]
                val orderId = item.orderId ?: ""
                if (orderId.isNotEmpty()) {
                    activity?.run {
                        startActivity(OrderDetailsActivity.newIntent(this, orderId, isSell))
                    }
                }
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh always restarts from page 1, and the countdown is reset in
                // showOrders.
                loadOrders(1.toString(),false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadOrders((pageIndex + 1).toString(),false)
            }
        })
    }

    /**
     * Schedule countdown task
     */
    fun scheduleCountdown(orderIds: ArrayList<String>) {
        if (orderIds.isEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putStringArrayList("ids", orderIds)
        val msg = Message()
        msg.what = messageBase + status
        msg.data = bundle

        // Send delayed message to handler
        countdownHandler.sendMessageDelayed(msg, 1000)
    }

    /**
     * Collect order IDs that need countdown
     */
    fun collectCountdownIds(list: List<Order>) {
        // Tab 3 has no countdown; only tabs 0, 1 and 2 can hold orders in status "0" or "1".
        if (status == 0 || status == 1 || status == 2) {
            val orderIds = ArrayList<String>()
            for (item in list) {
                val isUnpaid = item.orderStatus == "0"
                val hasPaymentTime = !item.estimatedPaymentTime.isNullOrEmpty()
                val hasDeliveryTime = !item.predictDeliveryTime.isNullOrEmpty()
                // Only unpaid orders with AppComponent payment time, or status "1" orders with AppComponent delivery
                // time, are counted down. Those orders must carry AppComponent non-null id.
                if ((isUnpaid && hasPaymentTime) || (item.orderStatus == "1" && hasDeliveryTime)) {
                    orderIds.add(item.orderId!!)
                }
            }
            scheduleCountdown(orderIds)
        }
    }

}
