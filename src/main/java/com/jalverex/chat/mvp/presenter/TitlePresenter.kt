/*
 * Drives a title screen: each public method sends one request through the TitleService model,
 * wraps it with RxUtils' loading transformer on the view, and routes the BaseJson reply either to
 * a view update or to showMessage with the server's message. Stream failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, so onNext only sees replies that actually arrived.
 * The fields are filled by member injection after construction, so no method may run before
 * injection completes.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.TitleService
import app.mvp.contract.TitleView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Title
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class TitlePresenter @Inject
constructor(model: TitleService, rootView: TitleView) : BasePresenter<TitleService, TitleView>(model, rootView) {

    // Receives every stream failure from the three subscribers below; being lateinit, reading it
    // before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadTitles() {
        mModel.fetchTitles()
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Title>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Title>>) {
                        if (result.isSuccess) {
                            mRootView.showTitles(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    // Sends buyTitle for the title's headTitleId; on success it posts true under the
    // userInfoRefresh tag on the default EventBus so subscribers to that tag are notified, then
    // hands the same Title instance to showTitleRemoved.
    fun applyTitle(title: Title) {
        mModel.buyTitle(title.headTitleId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            EventBus.getDefault().post(true, "userInfoRefresh")
                            mRootView.showTitleRemoved(title)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })

    }

    // Asks checkTitle for the title's headTitleId; a successful reply carries a Boolean in obj,
    // where true marks the Title through have() and passes it to showTitleAdded, and false shows
    // the un_lock_fail string resource.
    fun unlockTitle(title: Title) {
        mModel.checkTitle(title.headTitleId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Boolean>) {
                        if (result.isSuccess) {
                            if (result.obj) {
                                title.have()
                                mRootView.showTitleAdded(title)
                            } else {
                                mRootView.showMessage(mApplication.getString(R.string.un_lock_fail))
                            }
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
