/*
 * Fragment-scoped presenter that loads emoji groups from its EmojiService model and hands them to
 * an EmojiView. loadEmojiGroups subscribes to the model's stream; a successful response reaches
 * showEmojiGroups and a failed one is shown as a message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.EmojiService
import app.mvp.contract.EmojiView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class EmojiPresenter @Inject constructor(model: EmojiService, rootView: EmojiView)
    : BasePresenter<EmojiService, EmojiView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadEmojiGroups() {
        // Passes false to the loading transformer, unlike the other requests in this package,
        // which pass true or a caller's flag.
        mModel.fetchEmojiGroups()
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<EmojiGroup>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<EmojiGroup>>) {
                        if (result.isSuccess) {
                            // The payload is copied into a new mutable list, so the view may
                            // change its copy without touching the response.
                            mRootView.showEmojiGroups(result.obj.toMutableList())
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
