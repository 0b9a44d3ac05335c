package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.JsonBody
import app.common.RxUtils
import app.mvp.contract.PermissionModel2
import app.mvp.contract.PermissionView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PermissionBean
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads and uploads the four privacy permission levels of the current user.
 */
@ActivityScope
class PermissionPresenter @Inject constructor(
    model: PermissionModel2,
    rootView: PermissionView
) : BasePresenter<PermissionModel2, PermissionView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载隐私设置权限
     */
    fun loadPermissions() {
        val observable = mModel.getPermission().compose<BaseJson<PermissionBean?>>(
            RxUtils.loadingTransformer<BaseJson<PermissionBean?>>(mRootView)
        )
        observable.subscribe(object :
            ErrorHandleSubscriber<BaseJson<PermissionBean?>>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson<PermissionBean?>) {
                // On failure only the message is shown. showPermission is not called, so the view
                // keeps its previous values.
                if (baseJson.isSuccess) {
                    // The payload type is nullable, so showPermission can receive null on success.
                    mRootView.showPermission(baseJson.obj)
                } else {
                    mRootView.showMessage(baseJson.msg)
                }
            }
        })
    }


    /**
     * 权限设置上传
     */
    fun uploadPowers(
        dataPower: Int,
        dynamicPower: Int,
        impressionPower: Int,
        searchPower: Int
    ) {

        // Each level is sent as its decimal string under its field name. For example, dataPower 2
        // becomes "dataPower": "2".
        val jsonBody = JsonBody()
        jsonBody.put("dataPower", dataPower.toString())
        jsonBody.put("dynamicPower", dynamicPower.toString())
        jsonBody.put("impressionPower", impressionPower.toString())
        jsonBody.put("searchPower", searchPower.toString())
        val requestBody = jsonBody.toRequestBody()

        val observable = mModel.uploadPermission(requestBody)
            .compose<BaseJson<Any?>>(
                RxUtils.loadingTransformer<BaseJson<Any?>>(mRootView)
            )

        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(baseJson: BaseJson<Any?>) {
                // The view is closed only after the server accepts the change. On failure it stays
                // open, so the user can retry.
                if (baseJson.isSuccess) {
                    mRootView.showMessage(mApplication.getString(R.string.operation_success))
                    mRootView.killMyself()
                } else {
                    mRootView.showMessage(baseJson.msg)
                }

            }
        })

    }
}
