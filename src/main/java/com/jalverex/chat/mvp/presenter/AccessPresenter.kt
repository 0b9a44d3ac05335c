/*
 * Loads a visitor list in pages of twenty and hands each result to the view along with whether it
 * replaces or extends what is shown. The page field is the only state kept across calls:
 * loadVisitors resets or advances it before the request, and both callbacks step it back when no
 * usable data arrives, so the next load retries the same page.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Visitor
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.common.RxUtils
import app.mvp.contract.VisitorModel
import app.mvp.contract.VisitorView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AccessPresenter @Inject constructor(model: VisitorModel, rootView: VisitorView) : BasePresenter<VisitorModel, VisitorView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Starts at 0, so a first call with refresh false still requests page 1.
     */
    private var page = 0
    private val pageSize = 20

    fun loadVisitors(refresh: Boolean) {
        if (refresh) page = 1 else page++
        mModel.getVisitorPage(page, pageSize)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Visitor>>>(mErrorHandler) {
                    // Example: after page 3 is shown, a load-more requests page 4; if it comes
                    // back successful but empty, page drops back to 3 and the view still receives
                    // an empty list with the same refresh flag.
                    override fun onNext(result: BaseJson<PageData<Visitor>>) {
                        // An empty or failed page rolls the page counter back
                        val data: List<Visitor> = if (result.isSuccess && !result.obj.data.isNullOrEmpty()) result.obj.data else ArrayList<Visitor>().apply { page-- }
                        // A successful but empty page shows no message; only a failed result does.
                        if (!result.isSuccess) mRootView.showMessage(result.message)
                        mRootView.showVisitors(data, refresh)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        page--
                        mRootView.showVisitors(ArrayList(), refresh)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
