/*
 * Loads notification lists for the view and toggles the state of a single notification.
 * loadNotifies and loadSystemMessages differ only in the model call, and both hand the list to
 * showNotifies. switchNotify picks its request from the notification's current isOpened state. On
 * success it flips that state locally, posts the notification on EventBus under the tag
 * SWITCH_NOTIFY, and redraws one adapter row.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.mvp.contract.NotifyService
import app.chat.mvp.contract.NotifyView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.ui.adapter.NotifyAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * des 消息管理
 */
@ActivityScope
class SystemMessageSetPresenter @Inject constructor(model: NotifyService, rootView: NotifyView) :
        BasePresenter<NotifyService, NotifyView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * On a failed reply only the server message is shown; showNotifies is not called.
     */
    fun loadNotifies() {
        mModel.fetchNotifies()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Notify>>>(mErrorHandler) {
                    override fun onNext(response: BaseJson<List<Notify>>) {
                        if (response.isSuccess) {
                            mRootView.showNotifies(response.obj)
                        } else {
                            mRootView.showMessage(response.message)
                        }
                    }

                })
    }
    /**
     * Same handling as loadNotifies, but the list comes from fetchUnreadNotifies.
     */
    fun loadSystemMessages() {
        mModel.fetchUnreadNotifies()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Notify>>>(mErrorHandler) {
                    override fun onNext(response: BaseJson<List<Notify>>) {
                        if (response.isSuccess) {
                            mRootView.showNotifies(response.obj)
                        } else {
                            mRootView.showMessage(response.message)
                        }
                    }

                })
    }
    fun switchNotify(notify: Notify, position: Int, adapter: NotifyAdapter) {
        // The request is chosen from the state at call time. A notify that is not opened gets
        // deleteNotify, and an opened one gets markNotifyRead.
        val req = if (!notify.isOpened()) mModel.deleteNotify(notify.notifyId) else mModel.markNotifyRead(notify.notifyId)
        req
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(response: BaseJson<Any>) {
                        // The local flip happens only after the server accepts, and isOpened is
                        // read again here. So an opened notify becomes closed, and a closed one
                        // becomes opened.
                        if (response.isSuccess) {
                            if (notify.isOpened()) {
                                notify.close()
                            } else {
                                notify.open()
                            }
                            // The same Notify instance, already flipped, goes to SWITCH_NOTIFY
                            // subscribers before the row is redrawn.
                            EventBus.getDefault().post(notify, "SWITCH_NOTIFY")
                            // position must be the notify's current row in adapter, or a different
                            // row is redrawn.
                            adapter.notifyItemChanged(position)
                        }
                        // The server message is shown whether or not the switch succeeded.
                        mRootView.showMessage(response.message)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
