/*
 * Drives a goods screen against GoodsDetailModel. It loads one product's detail, adds a new
 * product or updates an existing one. Each call wraps the model's stream in
 * RxUtils.loadingTransformer with the view and subscribes through ErrorHandleSubscriber, so stream
 * errors reach mErrorHandler. A response whose isSuccess is false shows the server message. The
 * three calls keep no presenter state between them.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import app.common.RxUtils
import app.mvp.contract.GoodsDetailModel
import app.mvp.contract.GoodsDetailView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReleaseGoodsPresenter
@Inject
constructor(model: GoodsDetailModel, rootView: GoodsDetailView) : BasePresenter<GoodsDetailModel, GoodsDetailView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadGoodDetail(productId: String) {
        mModel.getGoodDetail(productId).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<MyGoodDetail>>(mErrorHandler) {
            override fun onNext(result: BaseJson<MyGoodDetail>) {
                if (result.isSuccess) {
                    // showGoodDetail receives result.obj exactly as returned, with no null check
                    // in this presenter.
                    mRootView.showGoodDetail(result.obj)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun addGood(myGoodDetail: MyGoodDetail) {
        mModel.addGood(myGoodDetail).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    // A successful add is reported to the view only through showNoGoods, and the
                    // BaseJson<Any> payload is not read.
                    mRootView.showNoGoods()
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun updateGood(myGoodDetail: MyGoodDetail) {
        mModel.updateGood(myGoodDetail).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    // A successful update calls showLoading3 on the view, and the response payload
                    // is ignored, as it is for add.
                    mRootView.showLoading3()
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
