/*
 * Loads the novel types on each call: the NovelTypeService request is wrapped with the loading
 * transformer, stream errors go to the injected RxErrorHandler, and a successful reply reaches the
 * view as a mutable list while a failed one only shows its message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.NovelTypeService
import app.mvp.contract.NovelTypeView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.NovelType
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NovelListPresenter @Inject constructor(model: NovelTypeService, rootView: NovelTypeView) :
    BasePresenter<NovelTypeService, NovelTypeView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadNovelTypes() {
        mModel.fetchNovelTypes().compose(RxUtils.loadingTransformer<BaseJson<List<NovelType>>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<NovelType>>>(errorHandler) {
                public override fun onNext(result: BaseJson<List<NovelType>>) {
                    if (result.isSuccess()) {
                        // toMutableList copies the reply's list, so the view can change what it
                        // receives without touching result.obj; an empty list is still passed on.
                        mRootView.showNovelTypes(result.obj.toMutableList())
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }
}
