/*
 * Loads a chat's details and its message history page by page for a ChatView, using Rx streams
 * from ChatService. Each request goes through RxUtils.loadingTransformer and an
 * ErrorHandleSubscriber, so a reply with isSuccess false still arrives in onNext, while thrown
 * errors go to mErrorHandler. loadMessages keeps its paging state in pageIndex and totalRow
 * between calls, so what it asks for depends on the order of earlier calls and their outcomes.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.mvp.contract.ChatService
import app.chat.mvp.contract.ChatView
import app.common.RxUtils
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChatHistoryPresenter @Inject
constructor(model: ChatService, rootView: ChatView) : BasePresenter<ChatService, ChatView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Total row count from the last successful page reply; a failed load leaves it as it was, so
    // the view gets the previous total.
    private var totalRow = 0
    // Page most recently requested and not yet stepped back; it starts at 0, so a first call with
    // refresh false asks for page 1.
    private var pageIndex = 0
    private var pageSize = 50

    fun loadChatInfo(uau: String) {
        mModel.fetchChatInfo(uau).compose(RxUtils.loadingTransformer<BaseJson<ChatInfo>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<ChatInfo>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<ChatInfo>) {
                        if (json.isSuccess) {
                            mRootView.showChatInfo(json.obj)
                        } else {
                            mRootView.showMessage(json.message)
                            mRootView.killMyself()
                        }
                    }
                })
    }

    // With refresh the index restarts at 1, otherwise it asks for the next page, and every failure
    // path steps it back: at index 3, a load-more asks for page 4, an empty reply returns the
    // index to 3, and the next call asks for page 4 again.
    fun loadMessages(chatId: String, time: String, refresh: Boolean) {
        if (refresh)
            pageIndex = 1
        else
            pageIndex++
        mModel.fetchChatMessages(pageIndex, pageSize, time, chatId).compose(RxUtils.loadingTransformer<BaseJson<PageData<ChatMessage>>>(mRootView, refresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<ChatMessage>>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<PageData<ChatMessage>>) {
                        val cms: List<ChatMessage>?
                        if (json.isSuccess) {
                            totalRow = json.obj.totalRow ?: 0
                            // A null data list counts as empty here, so it also rolls the page
                            // back.
                            if ((json.obj.data ?: ArrayList()).isEmpty()) {
                                // nothing loaded for this page, so step the page index back
                                pageIndex--
                                cms = ArrayList()
                            } else {
                                cms = json.obj.data
                            }
                        } else {
                            mRootView.showMessage(json.message)
                            pageIndex--
                            cms = ArrayList()
                        }
                        mRootView.showChatMessages(cms, totalRow, refresh)
                    }

                    // super.onError hands the error to mErrorHandler; the page is then rolled
                    // back, and the view still gets a showChatMessages call with an empty list and
                    // the last totalRow.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.showChatMessages(ArrayList(), totalRow, refresh)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
