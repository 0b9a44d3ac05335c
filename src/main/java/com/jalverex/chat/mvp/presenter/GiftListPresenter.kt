/*
 * Fragment-scoped presenter that fetches paged gift records from its GiftRecordModel2 model for a
 * GiftRecordView. Its two fetch methods differ only in the model call, getGiftRecords or
 * getGiftRecordsByUser; both pass page number and size through as strings and hand the caller's
 * showLoading flag to the loading transformer.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.GiftRecordModel2
import app.mvp.contract.GiftRecordView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class GiftListPresenter @Inject constructor(model: GiftRecordModel2, rootView: GiftRecordView) : BasePresenter<GiftRecordModel2, GiftRecordView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    /**
     * Injected by its ImageLoader type; the property name does not affect the binding.
     */
    @Inject
    lateinit var cacheManager: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun fetchGiftRecords(pageNo: String,
                         pageSize: String,
                         showLoading: Boolean) {
        mModel.getGiftRecords(pageNo, pageSize)
                .compose(RxUtils.loadingTransformer(mRootView, showLoading))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<GiftRecord>>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<PageData<GiftRecord>>) {
                        if (json.isSuccess) {
                            // The whole PageData is handed over; this presenter keeps no page
                            // state between calls.
                            mRootView.showGiftRecords(json.obj)
                        } else {
                            mRootView.showMessage(json.message)
                            // Only the failure branch calls onRefreshComplete here, after showing
                            // the message.
                            mRootView.onRefreshComplete()
                        }
                    }
                })
    }

    fun fetchGiftRecordsPage(pageNo: String,
                             pageSize: String,
                             showLoading: Boolean) {
        // Same flow as fetchGiftRecords, but the request goes through getGiftRecordsByUser with
        // the same page arguments.
        mModel.getGiftRecordsByUser(pageNo, pageSize)
                .compose(RxUtils.loadingTransformer(mRootView, showLoading))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<GiftRecord>>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<PageData<GiftRecord>>) {
                        if (json.isSuccess) {
                            mRootView.showGiftRecords(json.obj)
                        } else {
                            mRootView.showMessage(json.message)
                            // As above, a failed response shows its message and then calls
                            // onRefreshComplete.
                            mRootView.onRefreshComplete()
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
