/*
 * Ends a live broadcast by its record id and shows the result. closeLiveBroadcast sends the model
 * request through the shared loading transformer and subscribes with an ErrorHandleSubscriber. A
 * successful response passes the id and the returned summary to the view, while a failed one shows
 * the server's message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.LiveEndView
import app.mvp.contract.LiveModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Live room: the anchor ends the broadcast and gets its summary.
 */
@ActivityScope
class LivingPresenter @Inject constructor(model: LiveModel, rootView: LiveEndView) :
    BasePresenter<LiveModel, LiveEndView>(model, rootView) {

    /**
     * ErrorHandleSubscriber sends request and parsing errors to this handler, so onNext only sees
     * responses that arrived.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 结束直播
     */
    fun closeLiveBroadcast(liveBroadcastRecordId: String) {
        // Passes true to the loading transformer; the other request calls in these presenters pass
        // false or a caller flag.
        mModel.getLiveEnd(liveBroadcastRecordId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveEndBean>>(errorHandler) {
                override fun onNext(t: BaseJson<LiveEndBean>) {
                    // The summary screen opens only on success; otherwise the room stays open.
                    if (t.isSuccess) {
                        // The same record id is passed on with the summary, so the view can tie it
                        // to the broadcast that was closed.
                        mRootView.showLiveEnd(liveBroadcastRecordId, t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
