/*
 * Drives a message list filtered by scene types, clears those messages, and fetches the post a
 * message refers to. loadMessages keeps the page counter here: a refresh sets it to 1, a load-more
 * advances it, and a failed or empty page moves it back so that page is requested again next time.
 * loadSceneTypes deletes on the server and, on success, zeroes the counter and resets the view.
 * loadMovementDetail hands the post to the view or shows the server's message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.MessageModel2
import app.mvp.contract.MessageView
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Interaction and notice messages of some scene types: paged list, clearing, and the post a
 * message points at.
 */
@FragmentScope
class MovementMessageListPresenter @Inject constructor(model: MessageModel2, rootView: MessageView) :
    BasePresenter<MessageModel2, MessageView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Starts at 0 and moves before each request; a page that brings nothing steps it back.
     */
    private var page = 0
    /**
     * The page size is sent with every request; the counter counts pages, not items.
     */
    private val pageSize = 20

    /**
     * 加载消息列表
     */
    fun loadMessages(sceneTypes: String, refresh: Boolean) {
        // Example: a refresh requests page 1, and two load-mores request pages 2 and 3. If page 3
        // comes back empty, the counter drops to 2, so the next load-more asks for page 3 again.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        mModel.getMessagePage(page, pageSize, sceneTypes)
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<NormalMessage>>>(errorHandler) {
                override fun onNext(t: BaseJson<PageData<NormalMessage>>) {
                    val list: List<NormalMessage>
                    // A failed response and a successful one with null or empty data are both
                    // handled as bringing no new page.
                    if (t.isSuccess && !t.obj?.data.isNullOrEmpty()) {
                        list = t.obj.data
                    } else {
                        if (!t.isSuccess) mRootView.showMessage(t.message)
                        page--
                        list = ArrayList()
                    }
                    // The view is told on every outcome so it can end its refresh state.
                    mRootView.showMessages(list, refresh)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A transport error is handled like an empty page: the counter steps back and
                    // an empty list goes out with the same refresh flag.
                    page--
                    mRootView.showMessages(ArrayList(), refresh)
                }
            })
    }

    /**
     * 清空这些场景类型的消息
     */
    fun loadSceneTypes(sceneTypes: String) {
        mModel.deleteMessage(sceneTypes)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // Zero, not one, because a following load-more increments the counter to
                        // 1, while a refresh sets 1 itself.
                        page = 0
                        mRootView.resetMessages()
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    /**
     * 加载消息指向的动态
     */
    fun loadMovementDetail(trendsId: String) {
        // Passes true to the loading transformer, unlike the list requests, which pass false.
        mModel.getMovement(trendsId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(errorHandler) {
                override fun onNext(t: BaseJson<Movement>) {
                    if (t.isSuccess) {
                        mRootView.showMovement(t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
