/*
 * Drives the head-frame screen through a HeadFrameService: listing frames, buying or unlocking
 * one, and updating the head portrait, with results shown on a HeadFrameView. Every request uses
 * the loading transformer with loading forced on and an ErrorHandleSubscriber tied to
 * mErrorHandler. The purchase and portrait paths both write the new value to UserPrefs and then
 * post true under the "userInfoRefresh" tag on the default EventBus before telling the view.
 * Unlocking writes no prefs and only marks the passed HeadFrame object.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.love.R
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.HeadFrameService
import app.mvp.contract.HeadFrameView
import app.user.UserPrefs
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

@FragmentScope
class HeaderBoxPresenter @Inject
constructor(model: HeadFrameService, rootView: HeadFrameView) :
    BasePresenter<HeadFrameService, HeadFrameView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    //获取头像框列表
    fun loadHeadFrames() {
        // A non-success response shows only its message, and the view gets no list in that case.
        mModel.fetchHeadFrames()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<HeadFrame>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<List<HeadFrame>>) {
                    if (result.isSuccess) {
                        mRootView.showHeadFrames(result.obj);
                    } else {
                        mRootView.showMessage(result.message);
                    }
                }
            })
    }

    // Sends the frame id to buyHeadFrame; on success stores the frame key, not the id, as the
    // user's head frame. Prefs are written before the event is posted, so a subscriber that reads
    // them on that tag sees the new key.
    fun useHeadFrame(headerFrame: HeadFrame) {
        val headPortraitFrameId = headerFrame.headPortraitFrameId;
        mModel.buyHeadFrame(headPortraitFrameId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {

                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        val userPrefs = UserPrefs(mApplication);
                        userPrefs.setHeadFrame(headerFrame.headPortraitFrameKey);
                        EventBus.getDefault().post(true, "userInfoRefresh");
                        mRootView.showHeadFrameSelected(headerFrame);
                    } else
                        mRootView.showMessage(result.message)
                }
            })
    }

    // There are three outcomes. Success with true marks the frame as owned via have() and shows it
    // as used. Success with false shows the localized un_lock_fail text. A non-success response
    // shows the server message.
    fun unlockHeadFrame(headerFrame: HeadFrame) {
        val headPortraitFrameId = headerFrame.headPortraitFrameId;
        mModel.checkHeadFrame(headPortraitFrameId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Boolean>) {
                    if (result.isSuccess) {
                        if (result.obj) {
                            headerFrame.have();
                            mRootView.showHeadFrameUsed(headerFrame)
                        } else {
                            val s = mApplication.getString(R.string.un_lock_fail)
                            mRootView.showMessage(s)
                        }
                    } else
                        mRootView.showMessage(result.message)
                }
            })
    }

    // Sends the media key to fetchFrameDetail and saves the returned string as the head portrait,
    // then posts the refresh event and shows the original mediaBean.
    fun updateHeadPortrait(mediaBean: MediaBean) {
        val key = mediaBean.key;
        mModel.fetchFrameDetail(key)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {

                override fun onNext(result: BaseJson<String>) {
                    if (result.isSuccess) {
                        val userPrefs = UserPrefs(mApplication);
                        userPrefs.setHeadPortrait(result.obj);
                        EventBus.getDefault().post(true, "userInfoRefresh");
                        mRootView.showMedia(mediaBean)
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
