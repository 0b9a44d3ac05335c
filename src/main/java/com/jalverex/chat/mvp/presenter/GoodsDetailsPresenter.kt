/*
 * Loads a shop's details and a single product for the goods detail screen. Each loader issues one
 * model request and shows the loading state through RxUtils.loadingTransformer. On success it
 * pushes the body's obj to the matching StoreView3 method; otherwise it shows the body's message.
 * The two loaders are independent, so the view may receive their results in either order.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.StoreModel2
import app.mvp.contract.StoreView3
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 店铺商品详情
 */

@ActivityScope
class GoodsDetailsPresenter @Inject constructor(model: StoreModel2, rootView: StoreView3) : BasePresenter<StoreModel2, StoreView3>(model, rootView) {
    /**
     * These lateinit fields are set by injection after construction, and errorHandler is needed
     * before either loader subscribes.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager


    /**
     * The shopId is passed to the model unchanged, and errors are handled only by the injected
     * RxErrorHandler.
     */
    fun loadStoreInfo(shopId: String): Unit {
        mModel.getStoreInfo(shopId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<StoreInfo>>(errorHandler) {
                    override fun onNext(t: BaseJson<StoreInfo>) {
                        if (t.isSuccess) mRootView.showStoreInfo(t.obj)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    /**
     * Same pattern as loadStoreInfo, keyed by goodsId, with the result going to showGoods.
     */
    fun loadGoods(goodsId: String): Unit {
        mModel.getGoods(goodsId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Goods>>(errorHandler) {
                    override fun onNext(t: BaseJson<Goods>) {
                        if (t.isSuccess) mRootView.showGoods(t.obj)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
