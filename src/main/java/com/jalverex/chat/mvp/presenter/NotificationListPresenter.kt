/*
 * Loads a page of notification messages filtered by scene types. It posts pageIndex, pageSize and
 * sceneTypes as a JSON body through the model and hands the resulting PageData to MessagePageView.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.chat.upload.JsonBody
import app.common.RxUtils
import app.mvp.contract.MessagePageModel
import app.mvp.contract.MessagePageView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class NotificationListPresenter @Inject constructor(
    model: MessagePageModel,
    rootView: MessagePageView
) :
    BasePresenter<MessagePageModel, MessagePageView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * All three values are sent as the strings given, and sceneTypes is not parsed or checked
     * here.
     */
    fun loadNotifications(pageNo: String, pageSize: String, sceneTypes: String, showLoading: Boolean) {

        val jsonBody = JsonBody()
        jsonBody.put("pageIndex", pageNo)
        jsonBody.put("pageSize", pageSize)
        jsonBody.put("sceneTypes", sceneTypes)
        val body = jsonBody.toRequestBody()

        (mModel as MessagePageModel).uploadMessages(body)
            .compose(RxUtils.loadingTransformer(mRootView, showLoading))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<NormalMessage>>>(errorHandler) {
                override fun onNext(json: BaseJson<PageData<NormalMessage>>) {
                    // showNoMore runs before the success check, so the view gets it on every
                    // response, whether it succeeded or not. Because onError calls it too, every
                    // finished request ends with showNoMore.
                    mRootView.showNoMore()

                    if (json.isSuccess) {
                        mRootView.showMessagePage(json.obj)
                    } else {
                        mRootView.showMessage(json.message)
                    }

                }

                override fun onError(error: Throwable) {
                    // The shared handler reports the error first, and then showNoMore is called
                    // just as it is for a response.
                    super.onError(error)
                    mRootView.showNoMore()
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
