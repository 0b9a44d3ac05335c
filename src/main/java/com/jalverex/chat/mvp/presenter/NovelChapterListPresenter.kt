/*
 * Pages through a book's chapter list 50 at a time, keeping the current page index as presenter
 * state across calls. loadChapters moves the index forward before each request and steps it back
 * when a page yields nothing, so the next call asks for that page again. Every outcome, errors
 * included, ends in showChapters with the refresh flag, which receives an empty list when no
 * chapters arrived.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.ChapterModel
import app.mvp.contract.ChapterView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class NovelChapterListPresenter @Inject constructor(
    model: ChapterModel,
    rootView: ChapterView
) : BasePresenter<ChapterModel, ChapterView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Holds the last page requested. It is 0 until the first load, and a refresh resets it to 1.
     */
    private var pageIndex = 0
    private var pageSize = 50

    fun loadChapters(bookId: String, refresh: Boolean) {
        // Example: a refresh sets the index to 1, and two later non-refresh calls request pages 2
        // and 3. If page 3 comes back empty, the index drops to 2 and the next call asks for page
        // 3 again.
        pageIndex = if (refresh) 1 else pageIndex + 1

        (mModel as ChapterModel).fetchChaperList(bookId, pageIndex, pageSize)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Chapter>>>(errorHandler) {
                override fun onNext(result: BaseJson<PageData<Chapter>>) {
                    val list: List<Chapter>
                    if (result.isSuccess) {
                        // This decrement also applies on a refresh. There it drops the index to 0,
                        // so the next non-refresh load asks for page 1 again.
                        if (result.obj.data.isNullOrEmpty()) {
                            // an empty page does not count, so the next load asks for it again
                            pageIndex--
                            list = ArrayList()
                        } else {
                            list = result.obj.data
                        }
                    } else {
                        // On a refresh the index stays at 1 after a rejection, so a following
                        // non-refresh call asks for page 2.
                        if (!refresh) pageIndex--
                        mRootView.showMessage(result.message)
                        list = ArrayList()
                    }
                    mRootView.showChapters(list, refresh)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // Uses the same rollback rule as a rejection: only non-refresh loads step the
                    // index back.
                    if (!refresh) pageIndex--
                    mRootView.showChapters(ArrayList(), refresh)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
