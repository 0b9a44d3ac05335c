package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.view.View
import app.chat.upload.FragmentHelper
import app.mvp.contract.LiveGiftModel
import app.mvp.contract.MediaView2
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RegisterChoiceImagePresenter
@Inject
constructor(model: LiveGiftModel, rootView: MediaView2) : BasePresenter<LiveGiftModel, MediaView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Failures from saving the view as an image are only printed. The view gets no callback in
    // that case.
    private object ThrowableLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            e.printStackTrace()
        }
    }

    var disposable: Disposable? = null

    fun pickPicture(view: View) {
        // A null file still reaches the view, as MediaBean.EMPTY. The picture size is the view's
        // width and height when the callback runs.
        FragmentHelper.saveViewAsImage(view, Consumer<File?> { file ->
            val bean: MediaBean = if (file == null) {
                MediaBean.EMPTY
            } else {
                MediaBean.newPictureInstance(mApplication, file, view.width, view.height)
            }
            mRootView.showMedia(bean)
        }, ThrowableLogger)
    }

    // Disposes any pending subscription still held and drops the reference before the base
    // teardown.
    override fun onDestroy() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        disposable = null
        super.onDestroy()
    }
}
