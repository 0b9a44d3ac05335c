/*
 * Loads one page of LoveUser entries by posting pageIndex and pageSize as a JSON request body
 * through the model, then passes the PageData result to the LoveUserView.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.chat.upload.JsonBody
import app.common.RxUtils
import app.mvp.contract.LoveUserModel
import app.mvp.contract.LoveUserView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MyLovePresenter @Inject constructor(
    model: LoveUserModel,
    rootView: LoveUserView
) :
    BasePresenter<LoveUserModel, LoveUserView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    /**
     * The page number and size are sent exactly as the strings given, and showLoading decides
     * whether the loading transformer shows progress. hideRefresh is called only when the server
     * rejects the request. Transport errors go only to the RxErrorHandler, since onError is not
     * overridden here.
     */
    fun loadLoveUsers(pageNo: String, pageSize: String, showLoading: Boolean) {
        val jsonBody = JsonBody()
        jsonBody.put("pageIndex", pageNo)
        jsonBody.put("pageSize", pageSize)
        val body = jsonBody.toRequestBody()

        (mModel as LoveUserModel).getLoveUsers(body)
            .compose(RxUtils.loadingTransformer(mRootView, showLoading))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<LoveUser>>>(errorHandler) {
                override fun onNext(result: BaseJson<PageData<LoveUser>>) {
                    if (result.isSuccess) {
                        mRootView.showLoveUsers(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.hideRefresh()
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
