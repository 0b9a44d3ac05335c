/*
 * Fetches a Spree record through the injected model and hands it to the view: a successful
 * BaseJson reply passes its obj to showSpree, and any other reply passes its message to
 * showMessage. Both load methods wrap their request in loadingTransformer bound to the view and
 * subscribe with ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler instead
 * of onNext. They differ only in whether getSpree or loadSpree supplies the request.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils.loadingTransformer
import app.mvp.contract.SpreeModel2
import app.mvp.contract.SpreeView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Spree
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SpreePresenter @Inject constructor(model: SpreeModel2, rootView: SpreeView) :
    BasePresenter<SpreeModel2, SpreeView>(model, rootView) {
    /**
     * Filled by field injection after construction; the load methods read it when they subscribe,
     * so calling one before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadSpreeFirst() {
        mModel.getSpree()
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Spree>>(errorHandler) {
                override fun onNext(response: BaseJson<Spree>) {
                    if (response.isSuccess) {
                        mRootView.showSpree(response.obj)
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    /**
     * This is the same reply handling as loadSpreeFirst, only fed by loadSpree.
     */
    fun loadSpreeSecond() {
        mModel.loadSpree()
            .compose(loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Spree>>(errorHandler) {
                override fun onNext(response: BaseJson<Spree>) {
                    if (response.isSuccess) {
                        mRootView.showSpree(response.obj)
                    } else {
                        mRootView.showMessage(response.message)
                    }
                }
            })
    }

    /**
     * Adds nothing to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
