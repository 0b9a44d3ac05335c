/*
 * Starts and edits a live broadcast: each method sends one request through the LiveApi model and
 * hands the reply to the LiveStartView. Each request runs through RxUtils.loadingTransformer with
 * the view and is subscribed with an ErrorHandleSubscriber, so stream errors go to mErrorHandler
 * while onNext only branches on the reply's isSuccess flag. A successful start passes the returned
 * LiveBroadcast to showLiveStarted, a successful update calls showLiveUpdated, and a failed reply
 * shows the server message. No state is kept between calls.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.JsonBody as RequestParams
import app.common.RxUtils
import app.mvp.contract.LiveApi
import app.mvp.contract.LiveStartView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.getObj
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OpenLivePresenter @Inject
constructor(model: LiveApi, rootView: LiveStartView) : BasePresenter<LiveApi, LiveStartView>(model, rootView) {
    // Filled by member injection after the constructor runs, and both request methods build their
    // subscriber with it; as a lateinit it throws UninitializedPropertyAccessException if read
    // before injection.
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

    fun createLiveBroadcast(title: String, cover: String, lat: String, lng: String) {
        // The four values are put under fixed keys exactly as given, empty strings included, and
        // converted once with toRequestBody before startLive is called.
        val params = RequestParams()
        params.put("title", title)
        params.put("cover", cover)
        params.put("lat", lat)
        params.put("lng", lng)
        val requestData = params.toRequestBody()
        mModel.startLive(requestData)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveBroadcast>>(mErrorHandler) {
                    public override fun onNext(result: BaseJson<LiveBroadcast>) {
                        if (result.isSuccess) {
                            mRootView.showLiveStarted(result.getObj())
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    // Unlike the start call, no body is built here: the three values go straight to submitLive,
    // and success reads no payload and only calls showLiveUpdated.
    fun updateLiveBroadcast(cover: String, liveBroadcastRecordId: String, title: String) {
        mModel.submitLive(cover, liveBroadcastRecordId, title)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    public override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            mRootView.showLiveUpdated()
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }
}
