/*
 * Presenter for a feedback activity that joins the attached media keys into one string and submits
 * it through ComplaintService with the advice text and phone number, reporting the result to a
 * RefreshView2.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.ComplaintService
import app.mvp.contract.RefreshView2
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HelpAndFeedbackPresenter @Inject
constructor(
    model: ComplaintService,
    rootView: RefreshView2
) :
    BasePresenter<ComplaintService, RefreshView2>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    // Media keys are joined in the order the list gives them.
    fun submitFeedback(advise: String, media: List<MediaBean>, phoneNumber: String) {
        // Comma-separated media keys
        val urls = StringBuilder("")
        // The separator is added only before the last index, so keys a, b, c give "a,b,c" with no
        // trailing comma, and an empty list appends nothing.
        for ((index, mediaBean) in media.withIndex()) {
            urls.append(mediaBean.key);
            if (index < media.lastIndex) {
                urls.append(",");
            }
        }
        // Loading is always shown; success calls showRefreshDone, a rejected response shows its
        // message, and thrown errors go to mErrorHandler.
        mModel.reportContent(advise, urls.toString(), phoneNumber)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showRefreshDone();
                    } else {
                        mRootView.showMessage(result.message);
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy();
    }
}
