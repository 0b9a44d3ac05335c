/*
 * Fetches one order by id through OrderModel and hands it to OrderView, or shows the reply's
 * message if the server reports failure. A guard keeps blank ids from ever reaching the model.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.OrderModel
import app.mvp.contract.OrderView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BuyerCenterOrderPresenter
@Inject
constructor(model: OrderModel, rootView: OrderView) :
        BasePresenter<OrderModel, OrderView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // A blank id such as "" or "   " returns with no request and no view callback, so the view
    // gets neither an order nor a message.
    fun loadOrderDetail(orderId:String) {
        if (!orderId.isBlank()) {
            mModel.getOrder(orderId)
                    .compose(RxUtils.loadingTransformer(mRootView, false))
                    .subscribe(object : ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                        override fun onNext(t: BaseJson<Order>) {
                            if (t.isSuccess) {
                                mRootView.showOrder(t.obj)
                            } else {
                                mRootView.showMessage(t.message)
                            }
                        }
                    })
        }
    }
}
