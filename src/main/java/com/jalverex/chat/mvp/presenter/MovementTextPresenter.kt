/*
 * Handles follow, unfollow and report actions on a movement through OrderService. Each call wraps
 * its Observable with RxUtils.loadingTransformer and subscribes through an ErrorHandleSubscriber
 * tied to the injected RxErrorHandler. Follow and unfollow change the movement's trendsUserView
 * only after a successful reply, then pass the whole movement to showMovementSaved. The server
 * message is shown for every reply, success or not.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.MovementSaveView
import app.mvp.contract.OrderService
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MovementTextPresenter @Inject constructor(model: OrderService, rootView: MovementSaveView) :
    BasePresenter<OrderService, MovementSaveView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Sends movement.userId to cancelOrder. If trendsUserView is null, the ?. skips follow(), but
     * showMovementSaved still runs on success.
     */
    fun followUser(movement: Movement) {
        mModel.cancelOrder(movement.userId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.trendsUserView?.follow()
                        mRootView.showMovementSaved(movement)
                    }
                    // Sits outside the if, so the message is shown after a success as well as
                    // after a failure.
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * Mirrors followUser but sends the id to confirmOrder and calls unFollow().
     */
    fun unfollowUser(movement: Movement) {
        mModel.confirmOrder(movement.userId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.trendsUserView?.unFollow()
                        mRootView.showMovementSaved(movement)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * Calls loadingTransformer with only the view argument and changes no local state. json.msg is
     * shown whatever isSuccess says.
     */
    fun reportMovement(trendsId: String) {
        mModel.refundOrder(trendsId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    mRootView.showMessage(json.msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
