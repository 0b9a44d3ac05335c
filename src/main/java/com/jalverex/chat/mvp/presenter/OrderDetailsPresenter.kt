package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.StoreModel
import app.mvp.contract.StoreView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OrderDetailsPresenter @Inject
constructor(model: StoreModel, rootView: StoreView2) : BasePresenter<StoreModel, StoreView2>(model, rootView) {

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

    // loadOrder and loadStoreInfo are independent requests. Neither waits for the other, so the
    // view may receive the order and the store info in either order.
    fun loadOrder(orderId: String) {
        mModel.getOrderDetail(orderId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<Order>) {
                        // A failure reply only shows its message. Transport errors go to
                        // mErrorHandler and never reach this branch.
                        if (t.isSuccess) {
                            mRootView.showOrderDetail(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }

    fun loadStoreInfo(shopId: String) {
        mModel.getStoreInfo(shopId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<StoreInfo>>(mErrorHandler) {
                    public override fun onNext(t: BaseJson<StoreInfo>) {
                        if (t.isSuccess) {
                            mRootView.showStoreInfo(t.obj)
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }
}
