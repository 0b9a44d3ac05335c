/*
 * Loads novel reading records page by page. loadBookRecords moves its own page counter before each
 * request and moves it back when a page yields nothing or fails. Every reply or error ends in one
 * showNovelRecords call with a list, possibly empty, and the isRefresh flag.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.NovelRecordModel
import app.mvp.contract.NovelRecordView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyBookPresenter @Inject
constructor(model: NovelRecordModel, rootView: NovelRecordView) : BasePresenter<NovelRecordModel, NovelRecordView>(model, rootView) {

    // Starts at 0 and is changed only by loadBookRecords; after a reply it names the last page
    // that returned records, or 0 if none did.
    private var page = 0
    // Records asked for per request.
    private val pageSize = 20

    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager


    fun loadBookRecords(isRefresh: Boolean) {

        // A refresh restarts at page 1 and a load-more increments, e.g. 3 to 4. If page 4 comes
        // back empty or fails, page returns to 3, so the next load-more asks for 4 again.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        mModel.getNovelReadRecords(page, pageSize).compose(RxUtils.loadingTransformer<BaseJson<PageData<NovelReadRecord>>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<NovelReadRecord>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<PageData<NovelReadRecord>>) {
                        val data: MutableList<NovelReadRecord>
                        if (result.isSuccess) {
                            // A null or empty list is treated like the end of the data.
                            if (!result.obj.data.isNullOrEmpty()) {
                                data = result.obj.data
                            } else {
                                page = page - 1
                                data = ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            page = page - 1
                            data = ArrayList()

                        }
                        mRootView.showNovelRecords(data, isRefresh)
                    }

                    override fun onError(t: Throwable) {
                        // After RxErrorHandler gets the error, the view gets the same empty-list
                        // call as for an empty page.
                        super.onError(t)
                        page = page - 1
                        mRootView.showNovelRecords(ArrayList<NovelReadRecord>(), isRefresh)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
