package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.OrderModel2
import app.mvp.contract.OrderView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class OrderStatusPresenter @Inject
constructor(model: OrderModel2, rootView: OrderView2) : BasePresenter<OrderModel2, OrderView2>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader


    override fun onDestroy() {
        super.onDestroy()
    }

    fun cancelOrder(order: Order, reason: String) {
        // A null or blank id returns silently, with no request, no loading indicator and no
        // message to the view.
        if (order.orderId.isNullOrBlank()) {
            return
        }
        mModel.applyRefund(order.orderId, reason)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // The view receives the same Order that was passed in, not a server
                            // copy; the reply body is not read.
                            mRootView.showOrderStatus(order)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    fun updateOrderStatus(order: Order, status: Boolean) {
        if (order.orderId.isNullOrBlank()) {
            return
        }
        // true selects cancelOrder and false selects deleteOrder. Both reply BaseJson<Any>, so one
        // subscriber handles either result.
        var observable: Observable<BaseJson<Any>>
        observable = if (status) {
            mModel.cancelOrder(order.orderId)
        } else {
            mModel.deleteOrder(order.orderId)
        }
        observable.compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.showOrderItem(order)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    // All paging values are strings put into the map unchanged. For example, pageIndex "1",
    // pageSize "20" and a null status give a map with only pageIndex, pageSize and order.
    fun loadOrderPage(pageIndex: String, pageSize: String, order: String, status: String?, visible: Boolean, isOrderList: Boolean) {
        val map = HashMap<String, String>()
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["order"] = order
        // A null status leaves the orderStatus key out rather than sending it empty.
        if (status != null) {
            map["orderStatus"] = status
        }
        val observable: Observable<BaseJson<PageData<Order>>>
        // isOrderList picks the order list, otherwise the refund list. Both take the same map and
        // return the same page type.
        observable = if (isOrderList) {
            mModel.getOrderList(map)
        } else {
            mModel.getRefundList(map)
        }
        // visible is passed on as the loading transformer's flag.
        observable.compose(RxUtils.loadingTransformer(mRootView, visible))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Order>>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<PageData<Order>>) {
                        if (t.isSuccess) {
                            mRootView.showOrders(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                            // hideRefresh is called only in this failure branch. Success calls
                            // only showOrders, and transport errors reach neither.
                            mRootView.hideRefresh()
                        }
                    }
                })
    }

    fun deleteOrder(order: Order) {
        if (order.orderId.isNullOrBlank()) {
            return
        }
        mModel.confirmReceipt(order.orderId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.showPendingOrder(order)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }
}
