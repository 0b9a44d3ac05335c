/*
 * Runs chat setting actions against ActionService for a BareView: clearing the history, deleting a
 * friend and switching message disturb. On success each action posts to the default EventBus under
 * a fixed tag, so other subscribers can react. Every reply, good or bad, ends in a showMessage
 * call, while thrown errors go only to mErrorHandler.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.widget.CheckBox
import app.chat.mvp.contract.ActionService
import app.chat.mvp.contract.BareView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.love.R
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class ChatSetPresenter @Inject
constructor(model: ActionService, rootView: BareView) : BasePresenter<ActionService, BareView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // On success, posts uAu under the tag CLEARED_CHAT_HISTORY and shows the chat_history_cleared
    // string instead of the server's message.
    fun clearChatHistory(uAu: String) {
        mModel.postSimpleAction(uAu).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            EventBus.getDefault().post(uAu, "CLEARED_CHAT_HISTORY")
                            mRootView.showMessage(mApplication.getString(R.string.chat_history_cleared))
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    // On success, posts userId under the tag deleteFriend and calls killMyself before the message
    // is shown.
    fun deleteFriend(userId: String) {
        mModel.postAction(userId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            EventBus.getDefault().post(userId, "deleteFriend")
                            mRootView.killMyself()
                        }
                        // showMessage gets the server message whether or not the delete succeeded.
                        mRootView.showMessage(json.message)
                    }
                })
    }

    // The flag sent is taken from the box before any change: a checked box sends "0" and an
    // unchecked one sends "1". For example, an unchecked box sends "1"; on success it becomes
    // checked, openMessageDisturb is called on chatInfo, and true is posted under
    // SWITCH_CHAT_MESSAGE_DISTURB. On failure the box and chatInfo stay as they were.
    fun toggleMessageDisturb(chatId: String, chatInfo: ChatInfo, checkBox: CheckBox) {
        mModel.postPairAction(chatId, if (checkBox.isChecked) "0" else "1").compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // the box is only flipped once the server accepted the change
                            checkBox.isChecked = !checkBox.isChecked
                            // Reads the flipped state, so chatInfo and the posted event both
                            // follow the box's new value.
                            if (checkBox.isChecked) {
                                chatInfo.openMessageDisturb()
                            } else {
                                chatInfo.closeMessageDisturb()
                            }
                            EventBus.getDefault().post(checkBox.isChecked, "SWITCH_CHAT_MESSAGE_DISTURB")
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
