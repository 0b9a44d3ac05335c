package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.upload.GiftDownloader
import app.chat.upload.MediaStorage
import app.common.RxUtils
import app.common.util.ChatSocketClient
import app.database.DownloadStore
import app.database.NormalMessageStore
import app.mvp.contract.DownloadService
import app.mvp.contract.ProgressView2
import app.push.PushListener
import app.push.PushManager2
import app.user.UserPrefs
import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

/**
 * Main screen: the unread badge, the user's local stores and websocket, push binding, gift effect
 * downloads and the location upload.
 */
@ActivityScope
class MainPresenter @Inject constructor(model: DownloadService, rootView: ProgressView2) :
    BasePresenter<DownloadService, ProgressView2>(model, rootView) {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Binds the vendor push id to the account, or drops the binding when no id could be had.
     */
    private val pushListener = object : PushListener {
        override fun onResult(resultMsg: String, resultCode: Int) {
            mModel.updateDownloadProgress(resultMsg, resultCode)
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(errorHandler) {
                    override fun onNext(t: BaseJson<Any?>) {
                    }
                })
        }

        // Notifications are switched off: the view offers the notification settings.
        override fun onCleared() {
            mRootView.showProgress()
        }

        override fun onReady() {
            mModel.clearDownloads()
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(errorHandler) {
                    override fun onNext(t: BaseJson<Any?>) {
                    }
                })
        }

        override fun getTags(): Map<String, String> = emptyMap()
    }

    /**
     * 刷新未读消息数
     */
    fun refreshMessageCount() {
        mModel.fetchDownloadCount()
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Int?>>(errorHandler) {
                override fun onNext(t: BaseJson<Int?>) {
                    // A null count shows no badge.
                    if (t.isSuccess) {
                        mRootView.showErrorCode(t.obj ?: 0)
                    }
                }
            })
    }

    /**
     * The main screen is reached only with a logged-in user, also straight after a login, so the
     * user's stores and websocket are (re)started here before push and gift effects.
     */
    fun initLocalData() {
        val userId = UserPrefs(application).userId ?: ""
        NormalMessageStore.init(application)
        DownloadStore.init(application)
        ChatSocketClient.replaceInstance(userId)
        PushManager2.register(mRootView.getActivity(), pushListener)
        downloadGiftEffects()
    }

    /**
     * 下载礼物特效: the server answers the effects that are missing from the names already
     * downloaded; each one goes to the gift folder as an svga file.
     */
    private fun downloadGiftEffects() {
        val dir = MediaStorage.getGiftPath(application)
        val localGiftList = DownloadStore.queryByPath(dir)
            .filter { it.isSuccess && File(it.absolutePath).exists() }
            .map { it.fileName }
        mModel.fetchDownloadInfo(localGiftList)
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<MutableList<DownloadInfo>>>(errorHandler) {
                override fun onNext(t: BaseJson<MutableList<DownloadInfo>>) {
                    if (t.isSuccess && t.obj != null) {
                        val downloader = GiftDownloader()
                        for (info in t.obj) {
                            downloader.download(info.url, info.fileName, dir, "svga")
                        }
                    }
                }
            })
    }

    /**
     * 上传位置
     */
    fun uploadLocation(lat: String, lng: String) {
        mModel.submitDownload(lat, lng)
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(errorHandler) {
                override fun onNext(t: BaseJson<Any?>) {
                }
            })
    }

    override fun onDestroy() {
        // The push receivers no longer call into this presenter.
        PushManager2.release()
        super.onDestroy()
    }
}
