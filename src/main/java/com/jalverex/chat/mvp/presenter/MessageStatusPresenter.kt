/*
 * Drives a message screen: loadMessages pages message records from MessageModel3 into
 * MessageView2, and refreshes the unread summary on every page load. markRead removes one record
 * from the adapter once the server confirms. Each request runs through RxUtils.loadingTransformer,
 * and stream errors go through the injected RxErrorHandler. pageIndex is the only state kept
 * between calls. It is rolled back whenever a page yields nothing, so the next load retries the
 * same page.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.MessageModel3
import app.mvp.contract.MessageView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.jalverex.chat.mvp.ui.adapter.MessageRecordAdapter
import com.jalverex.love.R
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class MessageStatusPresenter @Inject
constructor(model: MessageModel3, rootView: MessageView2) :
    BasePresenter<MessageModel3, MessageView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Last page number requested. It stays 0 until the first load, because refresh always restarts
    // at 1.
    private var pageIndex: Int = 0
    private var pageSize: Int = 20

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 分页请求消息列表
     */
    fun loadMessages(refresh: Boolean, pullToRefresh: Boolean) {
        loadUnreadSummary()
        // Refresh restarts at page 1 and load-more advances. Example: after pages 1 to 3,
        // load-more asks for 4. If page 4 comes back empty, onNext rolls pageIndex back to 3, so
        // the next load-more asks for 4 again.
        if (refresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        mModel.getMessageRecords(pageIndex, pageSize)
            .compose(RxUtils.loadingTransformer<BaseJson<PageData<MessageRecord>>>(mRootView, pullToRefresh))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<MessageRecord>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<PageData<MessageRecord>>) {
                    var data: List<MessageRecord> = ArrayList()
                    if (result.isSuccess) {
                        if (result.obj.data != null && result.obj.data.isNotEmpty()) {
                            data = result.obj.data
                        } else {
                            //接口请求数据为空
                            pageIndex--
                        }
                    } else {
                        mRootView.showMessage(result.message)
                        pageIndex--
                    }
                    // The view is called on every outcome, with an empty list when nothing usable
                    // came back, and always with the same refresh flag the request was made with.
                    mRootView.showMessageRecords(data, refresh)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Network or parse errors are first passed to the error handler via super. The
                    // page counter is then undone, just as for an empty page.
                    pageIndex--
                    mRootView.showMessageRecords(ArrayList(), refresh)
                }
            })
    }

    /**
     *  加载未读消息摘要
     */
    fun loadUnreadSummary() {
        val subscriber = object : ErrorHandleSubscriber<BaseJson<UnReadNotifyCount>>(mErrorHandler) {
            override fun onNext(result: BaseJson<UnReadNotifyCount>) {
                if (result.isSuccess) {
                    // Either last-message text falls back to the empty_message string when null. A
                    // failed result updates nothing and shows no message.
                    val emptyText = mApplication.getString(R.string.empty_message);

                    val hdText = result.obj.lastMsgHd ?: emptyText
                    val xtText = result.obj.lastMsgXt ?: emptyText

                    mRootView.showUnreadCount(hdText, result.obj.totalHd)
                    mRootView.showNotification(xtText, result.obj.lastTimeXt ?: "", result.obj.totalXt)
                }
            }
        }

        fetchUnreadCount(subscriber)
    }

    /**
     *  获取未读消息数量
     */
    private fun fetchUnreadCount(subscriber: ErrorHandleSubscriber<BaseJson<UnReadNotifyCount>>) {
        mModel.getUnreadCount()
            .compose(RxUtils.loadingTransformer<BaseJson<UnReadNotifyCount>>(mRootView, false))
            .subscribe(subscriber)
    }

    fun markRead(item: MessageRecord, messageRecordAdapter: MessageRecordAdapter) {
        mModel.markMessageRead(item.uau)
            .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // The record leaves the list only on success, but the server message is
                        // shown either way.
                        messageRecordAdapter.remove(item)
                    }

                    mRootView.showMessage(result.message)
                }
            })
    }
}
