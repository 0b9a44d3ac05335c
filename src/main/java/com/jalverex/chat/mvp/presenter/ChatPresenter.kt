/*
 * Drives a chat screen: it pages the message history into ChatView2, loads the chat and
 * communication details, toggles the message lock, and sends gift and password calls through
 * ChatService. Paging keeps pageIndex and totalRow between loadMessages calls in the same way as
 * the history presenter, but hands each page to appendMessages. loadRoomCommunication only
 * forwards to loadCommunicationInfo and marks the call as coming from a room. Each of the other
 * request methods makes one request whose success branch calls one view method.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.JsonBody
import app.common.RxUtils
import app.mvp.contract.ChatService
import app.mvp.contract.ChatView2
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChatPresenter @Inject
/**
 * Every request goes through RxUtils.loadingTransformer and an ErrorHandleSubscriber. A reply with
 * isSuccess false still reaches onNext and its message goes to showMessage. Thrown errors go to
 * mErrorHandler instead.
 */
constructor(model: ChatService, rootView: ChatView2) : BasePresenter<ChatService, ChatView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Total from the last successful page; an empty or failed load passes this older value on.
    private var totalRow = 0
    private var pageIndex = 0
    private var pageSize = 50

    // Refresh resets the index to 1, otherwise it grows by one. From 2, a load-more asks for page
    // 3, and if that page comes back empty or fails, the index falls back to 2. A refresh that
    // comes back empty leaves it at 0, so the next load-more asks for page 1 again.
    fun loadMessages(uau: String, refresh: Boolean) {
        if (refresh)
            pageIndex = 1
        else
            pageIndex++
        mModel.fetchChatMessages(pageIndex, pageSize, uau).compose(RxUtils.loadingTransformer<BaseJson<PageData<ChatMessage>>>(mRootView, refresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<ChatMessage>>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<PageData<ChatMessage>>) {
                        val cms: List<ChatMessage>?
                        if (json.isSuccess) {
                            totalRow = json.obj.totalRow ?: 0
                            // A null data list is treated as empty, so it also rolls the page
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
                        // Data, an empty page and a server failure each end in a single
                        // appendMessages call, with refresh passed through unchanged.
                        mRootView.appendMessages(cms, totalRow, refresh)
                    }

                    // After mErrorHandler has the error, the page is rolled back, and the view
                    // still gets an empty appendMessages call with the last totalRow.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageIndex--
                        mRootView.appendMessages(ArrayList(), totalRow, refresh)
                    }
                })
    }

    // On a failed reply the server message is shown and then killMyself is called; a thrown error
    // only reaches mErrorHandler and triggers neither call.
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

    // fetchCommunicationInfo takes no arguments, so roomId and enabled only shape what
    // showCommunication receives, and enabled is forwarded as it is.
    fun loadCommunicationInfo(fromRoom: Boolean, roomId: Int, enabled: Boolean) {
        mModel.fetchCommunicationInfo().compose(RxUtils.loadingTransformer<BaseJson<CommunicationInfo>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<CommunicationInfo>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<CommunicationInfo>) {
                        if (result.isSuccess) {
                            // Only callers from a room write their roomId into the server
                            // result. Calls from loadRoomCommunication pass fromRoom true, so
                            // their roomId, the room the caller opened, replaces the server's value.
                            if (fromRoom) result.obj.roomId = roomId
                            mRootView.showCommunication(fromRoom, result.obj, enabled)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    // Callers outside a room use loadCommunicationInfo with fromRoom false, which keeps the roomId
    // from the server's reply.
    fun loadRoomCommunication(roomId: Int, enabled: Boolean) {
        loadCommunicationInfo(true, roomId, enabled)
    }

    // The status sent to fetchMessageLock is handed back to lockMessage together with the reply
    // object once the server reports success.
    fun updateMessageLock(status: String, uAu: String) {
        mModel.fetchMessageLock(status, uAu).compose(RxUtils.loadingTransformer<BaseJson<MessageLockBean>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<MessageLockBean>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<MessageLockBean>) {
                        if (json.isSuccess) {
                            mRootView.lockMessage(status, json.obj)
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Builds a JSON body with the keys giftId, recipientUserId and sourceId and posts it through
    // sendMessage; on success only hideEmpty is called, and the reply's content is not read.
    fun sendGift(giftId: String, recipientUserId: String, sourceId: String) {
        val builder: JsonBody = JsonBody()
        builder.put("giftId", giftId)
        builder.put("recipientUserId", recipientUserId)
        builder.put("sourceId", sourceId)
        mModel.sendMessage(builder.toRequestBody()).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.hideEmpty()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    // Sends pwd through blockUser and calls showNoMessages on success; a failure only shows the
    // server message.
    fun verifyChatPassword(pwd: String) {
        mModel.blockUser(pwd).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.showNoMessages()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }

    // Sends pwd through unblockUser and calls scrollToBottom on success; a failure only shows the
    // server message.
    fun resetChatPassword(pwd: String) {
        mModel.unblockUser(pwd).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            mRootView.scrollToBottom()
                        } else {
                            mRootView.showMessage(json.message)
                        }
                    }
                })
    }
}
