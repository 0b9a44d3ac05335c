/*
 * Applies per-image actions from an image detail screen; each sends the image's photoId to one
 * AccountApi call and updates an ImageView2. The pairs are deleteImage with deleteAccount,
 * unlikeImage with addAccount, likeImage with updateAccount and hideImage with setDefaultAccount.
 * Every action shows loading, changes the view only on success, and then shows result.msg whether
 * or not it succeeded.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.AccountApi
import app.mvp.contract.ImageView2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ImageWallDetailPresenter @Inject constructor(
    model: AccountApi,
    rootView: ImageView2
) :
    BasePresenter<AccountApi, ImageView2>(model, rootView) {

    /**
     * Used by all four subscribers; a thrown error skips onNext, so neither the view change nor
     * the message runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * On success the view is told to show its empty-images state rather than to remove a single
     * item.
     */
    fun deleteImage(imageWall: ImageWall) {
        mModel.deleteAccount(imageWall.photoId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showEmptyImages()
                    }
                    // Runs for both outcomes, so a success also shows the server's msg text.
                    mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * The local ImageWall is switched to unliked before removeImage, so the view receives the
     * already updated object.
     */
    fun unlikeImage(imageWall: ImageWall) {
        mModel.addAccount(imageWall.photoId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        imageWall.unLike()
                        mRootView.removeImage(imageWall)
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * The same object is marked liked before showImageItem, so the item is redrawn with its new
     * state.
     */
    fun likeImage(imageWall: ImageWall) {
        mModel.updateAccount(imageWall.photoId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        imageWall.like()
                        mRootView.showImageItem(imageWall)
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * Success calls hideEmptyImages; the ImageWall itself is left unchanged.
     */
    fun hideImage(imageWall: ImageWall) {
        mModel.setDefaultAccount(imageWall.photoId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.hideEmptyImages()
                    }
                    mRootView.showMessage(result.msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy();
    }
}
