/*
 * Drives a live-broadcast settings screen. It reads the server's live switch state and the bank
 * list, flips the switch through stopLive, and starts a broadcast. Every request runs through the
 * loading transformer with true and routes network errors to mErrorHandler. Unsuccessful responses
 * show the server message on the view. A started broadcast is not handed to the view but posted on
 * the default EventBus under the tag "LIVE_BROADCAST_START".
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.widget.CheckBox
import app.chat.mvp.contract.BroadcastService
import app.chat.mvp.contract.WalletView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@FragmentScope
class LiveBroadcastSetPresenter @Inject constructor(
        model: BroadcastService, rootView: WalletView) :
        BasePresenter<BroadcastService, WalletView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * On success the Boolean from the server goes straight to showStoreOpenResult.
     */
    fun loadSwitchState() {
        mModel.checkLiveStatus()
                .compose(RxUtils.loadingTransformer<BaseJson<Boolean>>(mRootView,true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Boolean>) {
                        if (result.isSuccess) {
                            mRootView.showStoreOpenResult(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * On success the bank list is passed to showBanks as returned, including when empty.
     */
    fun loadBankList() {
        mModel.fetchBankList()
                .compose(RxUtils.loadingTransformer<BaseJson<MutableList<Bank>>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<MutableList<Bank>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<MutableList<Bank>>) {
                        if (result.isSuccess) {
                            mRootView.showBanks(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * The value sent reflects the box as it stands when called: checked sends "1", unchecked sends
     * "0". Only a successful response inverts the box and tells setRefreshing its new state. The
     * server message is shown in both cases.
     */
    fun toggleSwitch(checkBox: CheckBox) {
        val state = if (checkBox.isChecked) "1" else "0"
        mModel?.stopLive(state)?.compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        checkBox.isChecked = !checkBox.isChecked
                        mRootView.setRefreshing(checkBox.isChecked)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * isPublic is sent as "1" or "0". showStore is never sent to the server. Instead it is applied
     * to the returned broadcast with showStore() or hideStore() before posting, so event
     * subscribers receive the object already in that state.
     */
    fun startLiveBroadcast(title: String, cover: String, lat: String, lng: String, isPublic: Boolean, showStore: Boolean) {
        mModel.fetchLiveBroadcast(title, cover, lat, lng, if (isPublic) "1" else "0")
                .compose(RxUtils
                        .loadingTransformer<BaseJson<LiveBroadcast>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveBroadcast>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<LiveBroadcast>) {
                        if (result.isSuccess) {
                            if (showStore) {
                                result.obj.showStore()
                            } else {
                                result.obj.hideStore()
                            }
                            EventBus.getDefault().post(result.obj, "LIVE_BROADCAST_START")
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    /**
     * Only delegates to BasePresenter.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
