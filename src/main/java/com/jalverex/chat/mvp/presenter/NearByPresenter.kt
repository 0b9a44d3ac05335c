/*
 * Fetches users near a latitude and longitude and posts the user's own location, both through
 * NearUserModel with a visible loading indicator. Coordinates are passed on as unchanged strings.
 * NearUserView receives the nearby array when a fetch succeeds, showNearEmpty after a successful
 * location post, and the server message on any rejection. Transport errors are left to
 * RxErrorHandler alone.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NearUser
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.NearUserModel
import app.mvp.contract.NearUserView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class NearByPresenter @Inject constructor(
    model: NearUserModel,
    rootView: NearUserView
) :
    BasePresenter<NearUserModel, NearUserView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    fun loadNearUsers(lat: String, lng: String) {
        (mModel as NearUserModel).getNearUsers(lat, lng)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Array<NearUser>>>(errorHandler) {
                override fun onNext(result: BaseJson<Array<NearUser>>) {
                    if (result.isSuccess) {
                        // The array is not checked here, so an empty result is left to
                        // showNearUsers to handle.
                        mRootView.showNearUsers(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    /**
     * A successful post shows the empty state instead of a list. Nothing here reloads nearby
     * users, so fresh results need a separate loadNearUsers call.
     */
    fun updateLocation(lat: String, lng: String) {
        (mModel as NearUserModel).postNearAction(lat, lng)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showNearEmpty()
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
