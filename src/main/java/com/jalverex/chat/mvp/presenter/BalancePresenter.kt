package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BalanceModel2
import app.mvp.contract.BalanceView
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

/**
 * Presenter for the balance screen. There is one instance per activity scope, and its lateinit
 * fields are filled by field injection after construction.
 */
@ActivityScope
class BalancePresenter @Inject constructor(model: BalanceModel2, rootView: BalanceView) : BasePresenter<BalanceModel2, BalanceView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    // Current page of balance records; rolled back when a page fails to load
    private var page = 0

    fun loadAccountInfo() {
        mModel.getAccountInfo()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<AccountInfo>>(mErrorHandler) {
                override fun onNext(result: BaseJson<AccountInfo>) {
                    if (result.isSuccess) {
                        mRootView.showAccountInfo(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.hideLoading()
                    }
                }
            })
    }

    fun loadRecords(refresh: Boolean) {
        // A refresh restarts at page 1; otherwise the next page is requested, 5 records at a time.
        // Example: after pages 1 and 2, load-more asks for 3. If that fails, page goes back to 2,
        // so the retry asks for 3 again.
        if (refresh) page = 1 else page++
        mModel.getBalanceRecords(page, "5".toInt())
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<BalanceRecord>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<PageData<BalanceRecord>>) {
                    val data: List<BalanceRecord>
                    if (result.isSuccess) {
                        data = result.obj.data
                    } else {
                        page--
                        mRootView.showMessage(result.message)
                        data = ArrayList()
                    }
                    // The view gets exactly one showBalanceRecords call per reply, with an empty
                    // list when the reply is not a success.
                    mRootView.showBalanceRecords(data, refresh)
                }

                override fun onError(t: Throwable) {
                    // The shared handler reports the error first; then the page is rolled back the
                    // same way as on a failed reply.
                    super.onError(t)
                    page--
                    mRootView.showBalanceRecords(ArrayList(), refresh)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
