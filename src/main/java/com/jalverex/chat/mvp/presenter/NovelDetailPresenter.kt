/*
 * Drives a book detail screen: each public method makes one request through ReadHistoryService,
 * wraps it with RxUtils.loadingTransformer bound to the view, and subscribes with an
 * ErrorHandleSubscriber so stream errors go to the shared RxErrorHandler. A successful BaseJson
 * reply hands its obj to a matching BookView callback, and a failed one shows its message. The
 * bookshelf methods change the passed Book in place before reporting it, so the view gets back the
 * same instance it handed in.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BookView
import app.mvp.contract.ReadHistoryService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.isSuccess
import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NovelDetailPresenter @Inject constructor(model: ReadHistoryService, rootView: BookView) :
    BasePresenter<ReadHistoryService, BookView>(model, rootView) {
    /**
     * Receives the stream errors of all four requests below; as a lateinit field it must be
     * injected before any of them runs.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * Both sizes are sent as strings with every detail request and nothing here changes them, so
     * each request carries 3 and 3.
     */
    private var pageSize = 3
    private var altPageSize = 3

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadReadHistory(id: Long) {
        mModel.fetchReadHistory(id)
            .compose(RxUtils.loadingTransformer<BaseJson<NovelReadHistory>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<NovelReadHistory>>(errorHandler) {
                public override fun onNext(result: BaseJson<NovelReadHistory>) {
                    if (result.isSuccess()) {
                        mRootView.showReadHistory(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun loadBookDetail(id: Long) {
        mModel.fetchBookDetail(id, pageSize.toString(), altPageSize.toString())
            .compose(
                RxUtils.loadingTransformer<BaseJson<Book>>(
                    mRootView,
                    true
                )
            )
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Book>>(
                errorHandler
            ) {
                public override fun onNext(result: BaseJson<Book>) {
                    if (result.isSuccess()) {
                        mRootView.showBookDetail(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }


    fun addToBookshelf(book: Book) {
        // Saving progress 0 for the book's id is the request that puts it on the shelf; book.add()
        // runs only after the server confirms, while the message is shown in both outcomes.
        mModel.saveReadProgress(book.book.id, 0L)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                public override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess()) {
                        book.add()
                        mRootView.showBookAdded(book)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    fun removeFromBookshelf(book: Book) {
        // Mirrors addToBookshelf with deleteReadHistory and remove(), and reports through the same
        // showBookAdded callback, so that callback has to handle both the added and the removed
        // state of the book.
        mModel.deleteReadHistory(book.book.id)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                public override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess()) {
                        book.remove()
                        mRootView.showBookAdded(book)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }
}
