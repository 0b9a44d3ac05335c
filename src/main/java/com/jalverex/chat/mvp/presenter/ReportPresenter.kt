/*
 * Runs a report flow. reportUser or reportUgc fetches the report reasons for a fixed configuration
 * type, and the view shows them. submitReport then saves the chosen reason through
 * ConfigModel.saveConfig. Loading the reasons either succeeds or closes the screen: both a failed
 * response and a stream error end in killMyself. Both requests show a loading indicator through
 * RxUtils.loadingTransformer.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import app.common.RxUtils
import app.mvp.contract.ConfigModel
import app.mvp.contract.ConfigView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import java.util.ArrayList
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReportPresenter
@Inject
constructor(model: ConfigModel, rootView: ConfigView) : BasePresenter<ConfigModel, ConfigView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // The two entry points differ only in the type key passed to getConfigurations.
    fun reportUser() {
        loadReportConfigs("report_user")
    }

    fun reportUgc() {
        loadReportConfigs("report_ugc")
    }

    fun loadReportConfigs(type: String) {
        mModel.getConfigurations(type).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(mErrorHandler) {
            override fun onNext(result: BaseJson<ArrayList<ConfigurationBean>>) {
                if (result.isSuccess) {
                    mRootView.showConfigs(result.obj)
                } else {
                    mRootView.showMessage(result.message)
                    mRootView.killMyself()
                }
            }

            // super.onError runs first so the RxErrorHandler handles the error before the view is
            // closed.
            override fun onError(e: Throwable) {
                super.onError(e)
                mRootView.killMyself()
            }
        })
    }

    // The four arguments go to saveConfig unchanged and in the same order.
    fun submitReport(passiveReportId: String, reportClass: String, reportClassId: String, reportType: String) {
        mModel.saveConfig(passiveReportId, reportClass, reportClassId, reportType)
                .compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // On success the screen is closed first and the message is shown
                            // afterwards, while a failed response leaves the screen open.
                            mRootView.killMyself()
                        }
                        // the server message is shown whether or not the report succeeded
                        mRootView.showMessage(result.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
