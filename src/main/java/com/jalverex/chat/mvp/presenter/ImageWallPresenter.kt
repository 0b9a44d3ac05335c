/*
 * Drives an image-wall screen. Each public method sends one request through mModel, passes it
 * through RxUtils.loadingTransformer bound to the view, and reads the BaseJson reply in an
 * ErrorHandleSubscriber that hands stream errors to mErrorHandler. The four per-image actions send
 * only imageWall.photoId. On isSuccess they update the view, and two of them also update the
 * ImageWall object; they then show result.msg whatever the outcome. The two list loaders finish a
 * delivered reply or a stream error with showImageList, using an empty list on failure, so the
 * view gets a list update either way.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.view.View
import app.common.RxUtils
import app.mvp.contract.ImageWallApi
import app.mvp.contract.ImageWallPickView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ImageWallPresenter @Inject constructor(model: ImageWallApi, rootView: ImageWallPickView) : BasePresenter<ImageWallApi, ImageWallPickView>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber below. Like the other lateinit fields, it is
     * field-injected after construction, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var mImageLoader: ImageLoader
    @Inject
    internal lateinit var mAppManager: AppManager

    /**
     * Sends the photo id to the model's deleteImage request. The tapped View is kept only so it
     * can be handed back to the view on success.
     */
    fun favoriteImage(image: View, imageWall: ImageWall) {
        mModel.deleteImage(imageWall.photoId)
            .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // onImageClick gets the tapped view only on success. showMessage runs either
                        // way.
                        mRootView.onImageClick(image)
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * Calls the model's addImage with the photo id. On success, the same ImageWall instance is
     * changed by unLike() before showImageAdded receives it, so the view gets the updated object.
     */
    fun unlikeImage(imageWall: ImageWall) {
        mModel.addImage(imageWall.photoId)
            .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        imageWall.unLike()
                        mRootView.showImageAdded(imageWall)
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * Calls the model's moveImage with the photo id. On success, like() changes the passed
     * ImageWall first, and then that object goes to showImageDetail.
     */
    fun likeImage(imageWall: ImageWall) {
        mModel.moveImage(imageWall.photoId)
            .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        imageWall.like()
                        mRootView.showImageDetail(imageWall)
                    }
                    mRootView.showMessage(result.msg)
                }

            })
    }

    /**
     * Requests the whole image list with no arguments.
     */
    fun loadImageList() {
        mModel.getImageList()
            .compose<BaseJson<List<ImageWall>>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<ImageWall>>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Runs after the error handler so the view still gets a list update, an empty
                    // one, when the request fails outright.
                    mRootView.showImageList(ArrayList<ImageWall>())
                }

                override fun onNext(result: BaseJson<List<ImageWall>>) {
                    // Declared nullable so result.obj can be assigned unchanged. On success it
                    // reaches showImageList with no null check.
                    val list: List<ImageWall>?
                    if (result.isSuccess) {
                        list = result.obj
                    } else {
                        mRootView.showMessage(result.msg)
                        list = ArrayList()
                    }
                    mRootView.showImageList(list)
                }
            })
    }

    /**
     * Same flow as loadImageList, but userId is passed to the model's loadImageList. An error and
     * an unsuccessful reply both still end in an empty list.
     */
    fun loadImageListByUser(userId: String) {
        mModel.loadImageList(userId)
            .compose<BaseJson<List<ImageWall>>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<ImageWall>>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showImageList(ArrayList<ImageWall>())
                }

                override fun onNext(result: BaseJson<List<ImageWall>>) {
                    val list: List<ImageWall>?
                    if (result.isSuccess) {
                        list = result.obj
                    } else {
                        mRootView.showMessage(result.msg)
                        list = ArrayList()
                    }
                    mRootView.showImageList(list)
                }
            })
    }

    /**
     * Calls the model's setCover with the photo id. On success, both the View and the ImageWall go
     * to onImageLongClick, followed by the reply's message.
     */
    fun collectImage(image: View, imageWall: ImageWall) {
        mModel.setCover(imageWall.photoId)
            .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.onImageLongClick(image, imageWall)
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
