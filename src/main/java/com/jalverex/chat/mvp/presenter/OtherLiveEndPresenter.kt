/*
 * Drives a live-end screen, with one LiveRoomModel call per public method. Each call is wrapped in
 * RxUtils.loadingTransformer bound to the view and subscribed with an ErrorHandleSubscriber, so
 * stream errors go to the shared RxErrorHandler rather than to these callbacks. A successful reply
 * maps to a specific LiveEndView2 callback, and a failed one shows the server message through
 * showMessage. The presenter keeps no state between calls, so the methods can run in any order.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.LiveEndView2
import app.mvp.contract.LiveRoomModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.getMessage
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OtherLiveEndPresenter @Inject constructor(model: LiveRoomModel, rootView: LiveEndView2) :
    BasePresenter<LiveRoomModel, LiveEndView2>(model, rootView) {

    /**
     * Every ErrorHandleSubscriber below receives this handler; it is lateinit, so a request made
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    /**
     * Adds nothing beyond BasePresenter's own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    fun requestFriend(friendUserId: String) {
        // Passes an empty string and "1" as the last two arguments; onNext shows json.msg for
        // every reply because it never checks isSuccess.
        val observable = mModel.postLiveAction(friendUserId, "", "1")
            .compose(RxUtils.loadingTransformer(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(json: BaseJson<Any>) {
                mRootView.showMessage(json.msg)
            }
        })
    }

    fun deleteFriend(passiveUserId: String) {
        // Passes true as the second loadingTransformer argument, where requestFriend passes none;
        // success calls showLiveEndError and failure shows getMessage() rather than msg.
        val observable = mModel.postLiveStart(passiveUserId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess()) {
                    mRootView.showLiveEndError()
                } else {
                    mRootView.showMessage(result.getMessage())
                }
            }
        })
    }

    fun blockUser(passiveUserId: String) {
        // Same flow as deleteFriend, except that a success reply goes to showLiveEndedEmpty.
        val observable = mModel.postLiveStop(passiveUserId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess()) {
                    mRootView.showLiveEndedEmpty()
                } else {
                    mRootView.showMessage(result.getMessage())
                }
            }
        })
    }

    fun loadLiveEndInfo(userId: String, liveBroadcastId: String) {
        // Passes false to loadingTransformer, where the other calls here pass true or nothing.
        val observable = mModel.getLiveEnd(userId, liveBroadcastId)
            .compose(RxUtils.loadingTransformer(mRootView, false))
        // The payload type is nullable, so a null payload is handled like a failure even when isSuccess is
        // true.
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<LiveEndBean?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<LiveEndBean?>) {
                // Read once into a local so the smart cast to a non-null LiveEndBean holds for
                // showLiveSummary.
                val liveEnd = result.obj
                if (result.isSuccess() && liveEnd != null) {
                    mRootView.showLiveSummary(liveEnd)
                } else {
                    mRootView.showMessage(result.getMessage())
                }
            }
        })
    }
}
